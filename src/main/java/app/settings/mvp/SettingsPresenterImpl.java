/*
 * Reads and writes user settings in the shared preferences held by AppPreferences and mirrors
 * changes on SettingsView. Getters go through AppPreferences helpers, while most setters write raw
 * keys with apply(). updateViews pushes every stored value to the view at once. setRestTime,
 * setExerciseTime and setBackgroundMusic refresh their own view text immediately, and
 * setReminderEnabled reschedules reminders only after a real change.
 */
package app.settings.mvp;

import android.content.Context;

import app.base.BasePresenterImpl;
import app.splash.AppPreferences;
import app.database.LengthUnit;
import app.database.WeightUnit;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.ChangeBackgroundMusicDialog;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.Locale;

public class SettingsPresenterImpl extends BasePresenterImpl<SettingsView> implements SettingsPresenter {

    public SettingsPresenterImpl(Context context, SettingsView view) {
        super(context, view);
    }

    @Override
    public int getExerciseTime() {
        return AppPreferences.getInstance(context).getExerciseTime();
    }

    @Override
    public void setReminderEnabled(boolean enabled) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // Returns early when the state is unchanged, so AppUtils.scheduleReminders runs only on a real toggle.
        if (preferences.isReminderEnabled() == enabled) {
            return;
        }
        // apply() updates the in-memory preferences before returning, so later reads in this
        // process see the new flag even before it reaches disk.
        preferences.preferences.edit().putBoolean("enableReminder", enabled).apply();
        AppUtils.scheduleReminders(context);
    }

    @Override
    public Locale getLocale() {
        String language = AppUtils.getLanguage(context);
        // The Locale is built from the language code alone, with no country part.
        return new Locale(language);
    }

    @Override
    public void updateViews() {
        AppPreferences preferences = AppPreferences.getInstance(context);
        view.setBackgroundMusicChecked(preferences.isBackgroundMusicEnabled());
        view.setSoundChecked(preferences.isSoundEnabled());
        view.setTtsChecked(preferences.isTtsEnabled());
        view.setReminderChecked(preferences.isReminderEnabled());
        view.setBackgroundMusicName(ChangeBackgroundMusicDialog.getDisplayName(preferences.getBackgroundMusic()));
        // Exercise and rest times share the format_setting_time string, filled with the stored
        // number.
        view.setExerciseTimeText(context.getString(R.string.format_setting_time, preferences.getExerciseTime()));
        view.setRestTimeText(context.getString(R.string.format_setting_time, preferences.getRestTime()));
    }

    @Override
    public void saveUnits(LengthUnit lengthUnit, WeightUnit weightUnit) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // Units are stored by enum ordinal, so reordering the WeightUnit or LengthUnit constants
        // would change what saved values mean.
        preferences.preferences.edit().putInt("unitWeight", weightUnit.ordinal()).apply();
        preferences.preferences.edit().putInt("unitHeight", lengthUnit.ordinal()).apply();
    }

    @Override
    public int getRestTime() {
        return AppPreferences.getInstance(context).getRestTime();
    }

    @Override
    public void setTtsEnabled(boolean enabled) {
        // Only writes the flag; the view is not refreshed here.
        AppPreferences.getInstance(context).preferences.edit().putBoolean("enableTTS", enabled).apply();
    }

    @Override
    public void setBackgroundMusicEnabled(boolean enabled) {
        AppPreferences.getInstance(context).preferences.edit().putBoolean("enableBackgroundMusic", enabled).apply();
    }

    @Override
    public void setRestTime(int seconds) {
        AppPreferences.getInstance(context).preferences.edit().putInt("timeRest", seconds).apply();
        // Shows the new value with the same format updateViews uses, without reading preferences
        // back.
        view.setRestTimeText(context.getString(R.string.format_setting_time, seconds));
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        AppPreferences.getInstance(context).preferences.edit().putBoolean("enableSound", enabled).apply();
    }

    @Override
    public void setBackgroundMusic(String music) {
        // The view shows the dialog's display name, while the raw music value is stored and later
        // returned by getBackgroundMusic.
        view.setBackgroundMusicName(ChangeBackgroundMusicDialog.getDisplayName(music));
        AppPreferences.getInstance(context).preferences.edit().putString("backgroundMusic", music).apply();
    }

    @Override
    public String getBackgroundMusic() {
        return AppPreferences.getInstance(context).getBackgroundMusic();
    }

    @Override
    public void setExerciseTime(int seconds) {
        AppPreferences.getInstance(context).preferences.edit().putInt("timeExercise", seconds).apply();
        view.setExerciseTimeText(context.getString(R.string.format_setting_time, seconds));
    }
}
