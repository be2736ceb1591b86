/*
 * Passes a background music choice from the dialog to the settings presenter, which shows its name
 * and stores it.
 */
package app.settings.mvp;

import com.zalnotec.womenworkout.femalefitness.ui.dialog.ChangeBackgroundMusicDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.settings.SettingsFragment;

public class BackgroundMusicListener implements ChangeBackgroundMusicDialog.Listener {

    public final SettingsFragment fragment;

    public BackgroundMusicListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts the fragment's presenter, so it must implement SettingsPresenter when the dialog
     * reports a choice.
     */
    @Override
    public void onMusicChanged(String music) {
        ((SettingsPresenter) fragment.presenter).setBackgroundMusic(music);
    }
}
