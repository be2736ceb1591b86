/*
 * Tests the reminder screen and the alarms it schedules. setUp opens ReminderActivity, keeps the
 * shadow of the system AlarmManager, and adds one reminder through the add button. Each test
 * starts with exactly that reminder and its alarm. The tests check the row's default time and
 * days, then toggle, delete or fire its alarm. The last test switches reminders off in preferences
 * and reschedules.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import app.splash.AppPreferences;

import com.zalnotec.womenworkout.femalefitness.ui.reminder.ReminderActivity;
import com.zalnotec.womenworkout.femalefitness.ui.reminder.ReminderAdapter;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private ReminderActivity activity;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        TestSupport.setUp();
        activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // The shadow records every alarm set or cancelled through the real AlarmManager service,
        // so scheduled alarms can be counted.
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        activity.findViewById(R.id.fabAdd).performClick();
        // Idling runs the work posted by the add click, so the adapter holds the new reminder and
        // its alarm is set before any test starts.
        ShadowLooper.idleMainLooper();
    }

    private ReminderAdapter.ViewHolder firstRow() {
        // RecyclerView creates no view holders until it is measured and laid out. Without these
        // calls, findViewHolderForAdapterPosition would return null.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 2000);
        return (ReminderAdapter.ViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void addedReminderIsShownAtEightOnEveryDayAndScheduled() {
        assertEquals(1, activity.adapter.getItemCount());
        // A new reminder defaults to 08:00 on all seven days, listed from Sunday, with exactly one
        // alarm scheduled for it.
        assertEquals("08:00", firstRow().tvTime.getText().toString());
        assertEquals("Sun, Mon, Tue, Wed, Thu, Fri, Sat", firstRow().tvRepeat.getText().toString());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void switchingOffCancelsTheAlarm() {
        // Clicking the switch turns the reminder off in the adapter's item and cancels its alarm.
        firstRow().swEnable.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, activity.adapter.getItem(0).isEnable());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void deletingRemovesIt() {
        firstRow().buttonDelete.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void firedAlarmPostsANotification() {
        // Firing the next scheduled alarm delivers its pending intent. Idling lets the receiver
        // run, after which exactly one notification is posted.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void remindersOffInTheSettingsLeaveNoAlarm() {
        // apply() updates the in-memory preferences at once, so scheduleReminders already sees
        // reminders as off. It then leaves no alarm, not even the one added in setUp.
        AppPreferences.getInstance(activity).preferences.edit().putBoolean("enableReminder", false).apply();
        AppUtils.scheduleReminders(activity);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
