/*
 * Turns each alarm broadcast into a notification only on the days listed in the intent. It then
 * makes sure the notification channel exists and posts one notification whose tap opens
 * SplashActivity.
 */
package com.zalnotec.womenworkout.femalefitness.ui.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.splash.SplashActivity;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Receives the daily alarm of one reminder (set by AppUtils.scheduleReminders) and, on one of the reminder's days,
 * posts a notification that opens the app.
 */
public class ReminderReceiver extends BroadcastReceiver {
    /** Comma-separated Calendar day numbers of the reminder, e.g. "1,2,3,4,5,6,7". */
    public static final String EXTRA_REPEATS = "repeats";
    public static final String CHANNEL_ID = "reminder";
    /**
     * The id is fixed, so each reminder replaces the previous notification instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 1001;

    @Override
    public void onReceive(Context context, Intent intent) {
        String repeats = intent.getStringExtra(EXTRA_REPEATS);
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, as a string to compare with
        // the split tokens.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        // Tokens must match whole: for repeats "2,4,6" on day 4 the list contains "4". A missing
        // or empty extra posts nothing, and a spaced token such as " 4" would not match.
        if (TextUtils.isEmpty(repeats) || !Arrays.asList(repeats.split(",")).contains(today)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with the same id does not reset settings the user changed, so
            // this runs on every alarm.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, SplashActivity.class);
        // A receiver's context is not an activity, so NEW_TASK is needed to start one. CLEAR_TOP
        // removes activities above an existing SplashActivity.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android 12, a PendingIntent must state its mutability. FLAG_IMMUTABLE exists
            // only from API 23, hence the check.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_message))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, flags))
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
