/*
 * Shows and edits workout settings through a SettingsPresenterImpl. The presenter pushes stored
 * values back through the SettingsView setters, which set the FieldSetting switches and value
 * texts. Switch changes and dialog results go to presenter setters. Taps on the other rows open
 * dialogs, app screens, or outside intents for the store, sharing, mail and text-to-speech. A
 * TextToSpeech engine for the test voice is created lazily and released in onDestroyView.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import app.database.LengthUnit;
import app.database.WeightUnit;
import app.settings.mvp.BackgroundMusicListener;
import app.settings.mvp.SettingsPresenter;
import app.settings.mvp.SettingsPresenterImpl;
import app.settings.mvp.SettingsView;
import app.settings.mvp.TtsSelectionListener;
import app.splash.Navigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseFragment;
import app.base.BasePresenter;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ChangeBackgroundMusicDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ChangeLanguageDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ChangeTimeDurationDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ChangeUnitDialog;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.TTSSelectionDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.reminder.ReminderActivity;
import com.zalnotec.womenworkout.femalefitness.ui.trophies.TrophiesActivity;
import com.zalnotec.womenworkout.femalefitness.ui.view.FieldSetting;

public class SettingsFragment extends BaseFragment implements SettingsView {
    /**
     * onTtsInit reads this field, so it relies on the constructor's assignment finishing before
     * the init callback runs.
     */
    public TextToSpeech tts;

    @BindView(R.id.settingTimeExercise)
    public FieldSetting settingTimeExercise;
    @BindView(R.id.settingTimeRest)
    public FieldSetting settingTimeRest;
    @BindView(R.id.settingBackgroundMusic)
    public FieldSetting settingBackgroundMusic;
    @BindView(R.id.settingEnableBackgroundMusic)
    public FieldSetting settingEnableBackgroundMusic;
    @BindView(R.id.settingReminder)
    public FieldSetting settingReminder;
    @BindView(R.id.settingEnableSound)
    public FieldSetting settingEnableSound;
    @BindView(R.id.settingEnableTTS)
    public FieldSetting settingEnableTTS;

    /**
     * The args bundle is empty, since the fragment needs no arguments.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void bindListeners() {
        // Each switch forwards its new state straight to the matching presenter setter. The
        // presenter is fetched on every change rather than captured.
        settingReminder.setSwitchListener((buttonView, isChecked) -> ((SettingsPresenter) getPresenter()).setReminderEnabled(isChecked));
        settingEnableBackgroundMusic.setSwitchListener((buttonView, isChecked) -> ((SettingsPresenter) getPresenter()).setBackgroundMusicEnabled(isChecked));
        settingEnableTTS.setSwitchListener((buttonView, isChecked) -> ((SettingsPresenter) getPresenter()).setTtsEnabled(isChecked));
        settingEnableSound.setSwitchListener((buttonView, isChecked) -> ((SettingsPresenter) getPresenter()).setSoundEnabled(isChecked));
    }

    @Override
    public void initToolbar() {
        // The host must be MainActivity, whose toolbar gets the title; another host would fail
        // this cast. After that, the presenter refreshes every settings view through updateViews.
        MainActivity activity = (MainActivity) getActivity();
        String title = getString(R.string.settings);
        activity.toolbar.setTitle(title);

        ((SettingsPresenter) presenter).updateViews();
    }

    @Override
    public BasePresenter createPresenter() {
        // The fragment is passed as the SettingsView, so presenter results arrive in the set
        // methods below.
        return new SettingsPresenterImpl(getContext(), this);
    }

    /**
     * One handler serves all seventeen listed rows, and each id has its own case below.
     */
    @OnClick({R.id.settingUnit, R.id.settingLang, R.id.settingTimeExercise, R.id.settingTimeRest, R.id.settingTTSDownload, R.id.settingTTSTestVoice, R.id.settingTTSSelect, R.id.settingTTSSetting, R.id.settingBackgroundMusic, R.id.settingReminder, R.id.settingTrophies, R.id.settingRate, R.id.settingShare, R.id.settingLikeFB, R.id.settingFeedback, R.id.settingPolicy, R.id.settingApp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settingUnit:
                // The dialog reports both units together to onUnitChanged, which saves them
                // through the presenter.
                new ChangeUnitDialog(getContext(), this::onUnitChanged).show();
                break;
            case R.id.settingLang:
                new ChangeLanguageDialog(getContext()).show();
                break;
            case R.id.settingTimeExercise:
                // The dialog is seeded with the presenter's current exercise time, and the chosen
                // value comes back through onExerciseTimeChanged. The rest-time case works the
                // same way, with false and onRestTimeChanged.
                new ChangeTimeDurationDialog(getContext(),
                        ((SettingsPresenter) presenter).getExerciseTime(),
                        true,
                        this::onExerciseTimeChanged).show();
                break;
            case R.id.settingTimeRest:
                new ChangeTimeDurationDialog(getContext(),
                        ((SettingsPresenter) presenter).getRestTime(),
                        false,
                        this::onRestTimeChanged).show();
                break;
            case R.id.settingTTSDownload:
                openTtsMarket();
                break;
            case R.id.settingTTSTestVoice:
                // The engine is created on the first test tap and reused after that; the first
                // phrase is spoken by onTtsInit once the engine is ready. onDestroyView stops and
                // shuts it down.
                if (tts == null) {
                    tts = new TextToSpeech(getContext(), this::onTtsInit);
                } else {
                    // Later taps speak directly, flushing any phrase still queued.
                    tts.speak("Did you hear the test voice", TextToSpeech.QUEUE_FLUSH, null, "");
                }
                // The voice-selection dialog opens on every test tap, whether or not the engine is
                // ready yet.
                new TTSSelectionDialog(getContext(), new TtsSelectionListener(this)).show();
                break;
            case R.id.settingTTSSelect:
                // This row launches the platform's TTS data installer.
                installTtsData();
                break;
            case R.id.settingTTSSetting:
                try {
                    Intent intent = new Intent();
                    // Opens the system TTS settings by action string. If no activity handles it,
                    // the exception shows the not-supported toast.
                    intent.setAction("com.android.settings.TTS_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), getString(R.string.not_support_tts), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.settingBackgroundMusic:
                // The dialog starts from the presenter's current track, and its choice is handed
                // back through a BackgroundMusicListener wrapping this fragment.
                new ChangeBackgroundMusicDialog(getContext(), ((SettingsPresenter) presenter).getBackgroundMusic(), new BackgroundMusicListener(this)).show();
                break;
            case R.id.settingReminder:
                // A tap on the row opens the reminder screen, separate from its switch, which only
                // toggles the setting.
                ReminderActivity.start(getContext());
                break;
            case R.id.settingTrophies:
                TrophiesActivity.start(getContext());
                break;
            case R.id.settingRate:
                Context context = getContext();
                // packageName is this app's own, so both links point at its store page.
                final String packageName = context.getPackageName();
                try {
                    // Tries the store app's scheme first. If no app handles it, the same page
                    // opens as a web URL.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case R.id.settingShare:

                String sharePackageName = getActivity().getPackageName();
                final String appName = requireContext().getString(R.string.app_name);
                // The message carries the app name twice and a store link built from this package
                // name. It is sent without a chooser.
                String shareMessage = "New " + appName
                        + " on GOOGLE PLAY Download Now \n " + appName + " \n https://play.google.com/store/apps/details?id=" + sharePackageName;

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(sendIntent);
                break;
            case R.id.settingLikeFB:
                Context pageContext = getContext();
                try {
                    Intent pageIntent = new Intent(Intent.ACTION_VIEW);
                    pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Navigator builds the page address from the given web URL and page id. Any
                    // failure is only printed.
                    pageIntent.setData(Uri.parse(Navigator.buildFacebookUrl(pageContext,
                            "https://www.facebook.com/Sample-Developer-100000000000000/", "100000000000000")));
                    pageContext.startActivity(pageIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.settingFeedback:
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setType("message/rfc822");
                // SENDTO with a bare mailto: addresses mail handlers, and the recipient, subject
                // and body go in extras.
                emailIntent.setData(Uri.parse("mailto:"));

                String subject = requireContext().getString(R.string.app_name);
                String message = requireContext().getString(R.string.hello);
                // The recipient goes as an array because EXTRA_EMAIL takes a string array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@sample-developer.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                try {
                    // If no activity can take the chooser, the ActivityNotFoundException is
                    // ignored.
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) { }
                break;
            case R.id.settingPolicy:
                Uri url = Uri.parse("https://docs.google.com/document/d/e/PRIVACY_POLICY_DOCUMENT_ID/pub");
                // Opens the policy document as a plain view intent.
                startActivity(new Intent(Intent.ACTION_VIEW, url));
                break;
            case R.id.settingApp:
                try {
                    // Searches the store for the publisher's apps, falling back to the web store
                    // page when the store app is missing.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:Sample+Developer")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Developer")));
                }
                break;
        }
    }

    /**
     * Uses the same store-then-web fallback as the rate and app rows, here searching for
     * text-to-speech engines.
     */
    public final void openTtsMarket() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://search?q=text to speech")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/search?q=text to speech")));

        }
    }

    /**
     * Any failure to start the installer, not just a missing activity, shows the not-supported
     * toast.
     */
    public final void installTtsData() {
        try {
            Intent installIntent = new Intent();
            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            startActivity(installIntent);
        } catch (Exception e) {
            Toast.makeText(getContext(), getString(R.string.not_support_tts), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by the presenter to mirror the stored TTS flag on the switch. The other set methods
     * below do the same for their rows.
     */
    @Override
    public void setTtsChecked(boolean isEnabled) {
        settingEnableTTS.swEnable.setChecked(isEnabled);
    }

    @Override
    public void setSoundChecked(boolean isEnabled) {
        settingEnableSound.swEnable.setChecked(isEnabled);
    }

    @Override
    public void setReminderChecked(boolean isEnabled) {
        settingReminder.swEnable.setChecked(isEnabled);
    }

    @Override
    public void setExerciseTimeText(String value) {
        // Shows the exercise time as text already prepared by the presenter.
        settingTimeExercise.setValue(value);
    }

    @Override
    public void setRestTimeText(String value) {
        settingTimeRest.setValue(value);
    }

    @Override
    public void setBackgroundMusicChecked(boolean isEnabled) {
        settingEnableBackgroundMusic.swEnable.setChecked(isEnabled);
    }

    @Override
    public void setBackgroundMusicName(String value) {
        // Shows the current track name on the background music row.
        settingBackgroundMusic.setValue(value);
    }

    /**
     * This is the dialog callback, and the presenter stores the value.
     */
    public void onExerciseTimeChanged(int value) {
        ((SettingsPresenter) presenter).setExerciseTime(value);
    }

    public void onRestTimeChanged(int value) {
        ((SettingsPresenter) presenter).setRestTime(value);
    }

    /**
     * Both units arrive in one call and are saved together.
     */
    public void onUnitChanged(LengthUnit lengthUnit, WeightUnit weightUnit) {
        ((SettingsPresenter) presenter).saveUnits(lengthUnit, weightUnit);
    }

    /**
     * Callback for the engine created in onViewClicked. On success the language is set to the
     * presenter's locale and the test phrase is spoken; any other status shows a toast.
     */
    public void onTtsInit(int status) {
        // Any status but SUCCESS shows the not-supported toast and leaves the engine silent.
        if (status != TextToSpeech.SUCCESS) {
            Toast.makeText(getContext(), getString(R.string.not_support_tts), Toast.LENGTH_SHORT).show();
        } else {
            // The language comes from the presenter, so the test phrase uses the app's locale. The
            // same phrase as a repeat tap is then spoken, flushing the queue.
            tts.setLanguage(((SettingsPresenter) presenter).getLocale());
            tts.speak("Did you hear the test voice", TextToSpeech.QUEUE_FLUSH, null, "");
        }
    }

    @Override
    public void onDestroyView() {
        // stop comes before shutdown so speech in progress is cut off before the engine is
        // released. The field is cleared, so the next test tap creates a new engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        // The engine is released before the superclass tears the view down.
        super.onDestroyView();
    }
}
