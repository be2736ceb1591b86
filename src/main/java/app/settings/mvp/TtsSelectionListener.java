package app.settings.mvp;

import com.zalnotec.womenworkout.femalefitness.ui.dialog.TTSSelectionDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.settings.SettingsFragment;

/**
 * TTS dialog listener tied to the settings fragment given at construction.
 */
public class TtsSelectionListener implements TTSSelectionDialog.Listener {

    public final SettingsFragment fragment;

    public TtsSelectionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The test voice was not heard: the engine is asked to install its voice data.
     */
    @Override
    public void onVoiceNotHeard() {
        fragment.installTtsData();
    }
}
