/*
 * Contract for the settings screen: reads and writes workout timing, sound, voice, background
 * music, reminder and unit preferences, and pushes current values to SettingsView through
 * updateViews.
 */
package app.settings.mvp;

import app.base.BasePresenter;
import app.database.LengthUnit;
import app.database.WeightUnit;

import java.util.Locale;

public interface SettingsPresenter extends BasePresenter<SettingsView> {

    int getExerciseTime();

    void setReminderEnabled(boolean enabled);

    Locale getLocale();

    void updateViews();

    void saveUnits(LengthUnit lengthUnit, WeightUnit weightUnit);

    int getRestTime();

    void setTtsEnabled(boolean enabled);

    void setBackgroundMusicEnabled(boolean enabled);

    void setRestTime(int seconds);

    void setSoundEnabled(boolean enabled);

    void setBackgroundMusic(String music);

    String getBackgroundMusic();

    void setExerciseTime(int seconds);
}
