/*
 * Setters the settings presenter calls to reflect stored preferences: switch states, formatted
 * exercise and rest times, and the background music name.
 */
package app.settings.mvp;

import app.base.BaseView;

public interface SettingsView extends BaseView {

    void setTtsChecked(boolean enabled);

    void setReminderChecked(boolean enabled);

    void setBackgroundMusicChecked(boolean enabled);

    void setExerciseTimeText(String text);

    void setSoundChecked(boolean enabled);

    void setRestTimeText(String text);

    void setBackgroundMusicName(String name);

}
