/*
 * Contract for the reminders screen presenter: loading reminder alarms for RemindersView, and
 * adding, saving, toggling and deleting them.
 */
package app.reminder.mvp;

import app.base.BasePresenter;
import app.workout.data.ReminderAlarm;

public interface RemindersPresenter extends BasePresenter<RemindersView> {

    void saveReminder(ReminderAlarm alarm);

    void loadReminders();

    void addReminder(ReminderAlarm alarm);

    void toggleReminder(ReminderAlarm alarm, boolean enabled);

    void deleteReminder(ReminderAlarm alarm);

}
