/*
 * Receives the reminder alarm list that the presenter loads.
 */
package app.reminder.mvp;

import app.base.BaseView;
import app.workout.data.ReminderAlarm;

import java.util.List;

public interface RemindersView extends BaseView {

    void showReminders(List<ReminderAlarm> reminders);

}
