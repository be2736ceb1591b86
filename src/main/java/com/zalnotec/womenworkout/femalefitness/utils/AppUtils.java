/*
 * Static helpers the screens share, built around two pieces of global state: the AppPreferences
 * instance and the repository held in App. Trophy unlocks and the set of reminder ids that have
 * live alarms are written back to those preferences, so each call sees what earlier calls stored.
 * scheduleReminders relies on that stored set to cancel alarms whose reminders have since been
 * disabled or deleted. Images are decoded in two passes, first for size and then scaled. The text
 * helpers turn seconds, dates and body measures into the strings the screens show.
 */
package com.zalnotec.womenworkout.femalefitness.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.database.RoutineRepository;
import app.database.WeightUnit;
import app.permission.PermissionCallback;
import app.permission.PermissionFragment;
import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.workout.timer.AdHidingListener;
import app.workout.timer.NativeAdBinder;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.reminder.ReminderReceiver;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The app's static helpers: event bus, images, permissions, ads, trophies, reminders, dates,
 * durations and body measures.
 */
public final class AppUtils {

    /** Native ad unit: no real ad unit is named anywhere in the app. */
    public static final String NATIVE_AD_UNIT_ID = "test-native-unit";
    /** Pref key holding the reminder ids that have an alarm, so that deleted ones can be cancelled. */
    public static final String KEY_SCHEDULED_REMINDERS = "scheduledReminders";
    /**
     * Marks a path inside the APK's assets; decodeStream strips it and opens the rest through the
     * AssetManager instead of the file system.
     */
    private static final String ASSET_PREFIX = "file:///android_asset/";
    /**
     * Threshold for the sampling loop in decode, in pixels on the longer side.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    private AppUtils() {
    }

    // ---- EventBus ----

    /** Registers the subscriber once; screens may call this on every start. */
    public static void registerEventBus(Object subscriber) {
        // greenrobot EventBus throws when a subscriber is registered twice, so the check makes
        // repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Likewise tolerates a subscriber that was never registered or is already unregistered.
     */
    public static void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    // ---- Images ----

    /**
     * Decodes an asset ({@code file:///android_asset/...}) or a file path on the calling thread,
     * scaled down to at most MAX_IMAGE_SIDE: exercise thumbnails and slides, and routine and
     * category covers (an asset URI or a picked file path). An unreadable image leaves the view empty.
     */
    public static void loadImage(ImageView view, String uri) {
        // A null uri clears the view instead of keeping the previous bitmap.
        view.setImageBitmap(uri == null ? null : decode(view.getContext(), uri));
    }

    /**
     * Returns null on any failure, such as a missing asset or file, which loadImage turns into an
     * empty view.
     */
    private static Bitmap decode(Context context, String uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // First pass: with inJustDecodeBounds set, only outWidth and outHeight are filled and
            // no pixels are allocated.
            decodeStream(context, uri, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles while one more halving would still leave the longer side at
            // 1024 or more. Example: for 4000 x 3000, 4000/2 = 2000 raises the size to 2; then
            // 4000/4 = 1000 stops the loop, and the bitmap decodes at about 2000 x 1500. If the
            // bounds pass could not read the image, the sizes stay negative and the sample size
            // stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            // Second pass decodes the pixels; the source is opened again because the first pass
            // used up its stream.
            return decodeStream(context, uri, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap decodeStream(Context context, String uri, BitmapFactory.Options options) throws Exception {
        if (uri.startsWith(ASSET_PREFIX)) {
            // try-with-resources closes the asset stream after each pass.
            try (InputStream in = context.getAssets().open(uri.substring(ASSET_PREFIX.length()))) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
        String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
        return BitmapFactory.decodeFile(path, options);
    }

    // ---- Permissions ----

    /**
     * Calls openPicker at once when every permission is held. Otherwise asks for them through a
     * headless fragment that calls back with the answer.
     */
    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        // Every permission is checked, and one missing is enough to route through the fragment; an
        // empty array counts as granted.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.openPicker();
        } else {
            // The cast needs a FragmentActivity; any other Activity throws ClassCastException
            // here.
            PermissionFragment.request((FragmentActivity) activity, permissions, callback);
        }
    }

    // ---- Ads ----

    /** Loads one native ad into the template; the card stays hidden when none loads. */
    public static void loadNativeAd(Context context, CardView cardView, TemplateView templateView) {
        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
                .forUnifiedNativeAd(new NativeAdBinder(cardView, templateView))
                .withAdListener(new AdHidingListener(cardView, templateView))
                .build();
        // One request per call; the binder fills the template when an ad arrives.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // ---- Trophies ----

    /** Earns the trophy; true only the first time, so each one is announced once. */
    public static boolean unlockTrophy(Trophy trophy) {
        // Uses the application context from App, so no screen is needed.
        AppPreferences preferences = AppPreferences.getInstance(App.appContext);
        if (preferences.isTrophyUnlocked(trophy)) {
            return false;
        }
        // Stored as true under the key categoryRes + "_" + titleRes of the trophy, applied
        // asynchronously.
        preferences.preferences.edit().putBoolean(trophy.categoryRes + "_" + trophy.titleRes, true).apply();
        return true;
    }

    /** The logging trophies newly earned by the weight/height log count. */
    public static List<Trophy> unlockLogTrophies() {
        // Count of logged weight/height entries; 0 when nothing was ever logged.
        int count = AppPreferences.getInstance(App.appContext).preferences.getInt("countLogWeightHeight", 0);
        List<Trophy> earned = new ArrayList<>();
        // && short-circuits, so a trophy is touched only once its threshold is reached, and it is
        // listed only when unlockTrophy reports it new. Example: a count of 55 with nothing earned
        // yields the 10 and 50 trophies; a later call at 60 yields none.
        if (count >= 10 && unlockTrophy(Trophy.STEP_BY_STEP_10)) {
            earned.add(Trophy.STEP_BY_STEP_10);
        }
        if (count >= 50 && unlockTrophy(Trophy.STEP_BY_STEP_50)) {
            earned.add(Trophy.STEP_BY_STEP_50);
        }
        if (count >= 100 && unlockTrophy(Trophy.STEP_BY_STEP_100)) {
            earned.add(Trophy.STEP_BY_STEP_100);
        }
        return earned;
    }

    // ---- Reminders ----

    /**
     * Re-plans the reminder alarms from the reminder table: every alarm set before is cancelled,
     * then one daily alarm is set per enabled reminder while reminders are on. The receiver checks
     * the reminder's days when it goes off.
     */
    public static void scheduleReminders(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences preferences = AppPreferences.getInstance(context).preferences;
        for (String id : preferences.getStringSet(KEY_SCHEDULED_REMINDERS, new HashSet<>())) {
            // Alarms match by request code and target, not by extras, so an intent built with null
            // repeats cancels the alarm set earlier with the real repeats text.
            alarmManager.cancel(reminderIntent(context, Integer.parseInt(id), null));
        }
        // Starts empty, so reminders that are disabled or deleted drop out of the stored set.
        Set<String> scheduled = new HashSet<>();
        // With reminders off, or before the repository exists, every old alarm stays cancelled and
        // an empty set is stored.
        if (AppPreferences.getInstance(context).isReminderEnabled() && App.repository != null) {
            RoutineRepository repository = App.repository;
            try (Cursor cursor = repository.database.query("select id, hour, minutes, repeats from reminder where enable = ?", new Object[]{1})) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    Calendar at = Calendar.getInstance();
                    at.set(Calendar.HOUR_OF_DAY, cursor.getInt(1));
                    at.set(Calendar.MINUTE, cursor.getInt(2));
                    at.set(Calendar.SECOND, 0);
                    at.set(Calendar.MILLISECOND, 0);
                    // A time already passed today moves to tomorrow, because setRepeating fires at
                    // once for a start in the past. Example: 07:30 set at 09:00 first fires the
                    // next day at 07:30.
                    if (at.getTimeInMillis() <= System.currentTimeMillis()) {
                        at.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // The reminder id is the PendingIntent request code, so each reminder keeps
                    // its own alarm and a later call can cancel it by id alone.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(),
                            AlarmManager.INTERVAL_DAY, reminderIntent(context, id, cursor.getString(3)));
                    scheduled.add(String.valueOf(id));
                }
            }
        }
        // Replaces the whole set, after the cursor is closed.
        preferences.edit().putStringSet(KEY_SCHEDULED_REMINDERS, scheduled).apply();
    }

    private static PendingIntent reminderIntent(Context context, int id, String repeats) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        // The repeats text travels with the alarm so the receiver can check the day when it fires.
        intent.putExtra(ReminderReceiver.EXTRA_REPEATS, repeats);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
        // request code.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, id, intent, flags);
    }

    // ---- Texts: durations and dates ----

    /**
     * Workout length for a number of exercises, each taking the exercise time plus the rest time:
     * whole minutes (rounded up), or mm:ss when withSeconds is set.
     */
    public static String formatWorkoutTime(Context context, int exerciseCount, boolean withSeconds) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // The long cast keeps large counts from overflowing int. Example: 10 exercises of 30 s
        // with 10 s rest give 400 seconds.
        long seconds = (long) exerciseCount * (preferences.getExerciseTime() + preferences.getRestTime());
        if (withSeconds) {
            return formatDuration(seconds);
        }
        // Adding 59 before dividing rounds up: 400 seconds give 7 minutes, 60 give 1, 0 give 0.
        return context.getString(R.string.format_minutes, (seconds + 59) / 60);
    }

    /** Seconds as mm:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long seconds) {
        // Minutes wrap at 60 so hours can go in front. Example: 400 gives "06:40".
        String text = twoDigits(seconds / 60 % 60) + ":" + twoDigits(seconds % 60);
        // Hours are not padded: 3725 gives "1:02:05".
        return seconds >= 3600 ? seconds / 3600 + ":" + text : text;
    }

    /** The countdown number for this tick: seconds left of a phase of goal seconds. */
    public static String formatCountdown(long goal, Long second) {
        // A null second counts as the start of the phase. Example: goal 30 at second 12 gives
        // "18"; once past the goal it stays at "00".
        long left = goal - (second == null ? 0 : second);
        return twoDigits(Math.max(0, left));
    }

    /** Two digits at least: 5 gives "05". */
    public static String twoDigits(long value) {
        // Only 0 to 9 get the leading zero; negative values and values of 100 or more come back
        // unchanged.
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** Today as the dd/MM/yyyy key. */
    public static String formatToday() {
        return formatDate(Calendar.getInstance());
    }

    /** The dd/MM/yyyy key under which weights and histories are stored for that day. */
    public static String formatDate(Calendar calendar) {
        // The pattern puts the day first, so these keys do not sort by date when compared as text.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** Whole days from start to end (rounded, so a daylight-saving hour does not lose a day). */
    public static int daysBetween(Calendar start, Calendar end) {
        // Dividing as a double and then rounding absorbs a one-hour shift: a 23-hour span is 0.958
        // days and rounds to 1.
        return (int) Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (double) DateUtils.DAY_IN_MILLIS);
    }

    /** The language the app shows: the language of the context's configuration. */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale == null ? null : locale.getLanguage();
        // Falls back to the JVM default locale when the configuration has no locale or an empty
        // language.
        return language == null || language.isEmpty() ? Locale.getDefault().getLanguage() : language;
    }

    // ---- Body measures ----

    /** Lenient number parse of typed weight text: "60,5" reads as 60.5; bad input gives 0. */
    public static float parseNumber(String text) {
        try {
            // A comma is read as a decimal point; null, empty or non-numeric text lands in the
            // catch and gives 0.
            return Float.parseFloat(text.trim().replace(',', '.'));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Accepts weights from 20 to 300 kg, given in the unit typed. */
    public static boolean isValidWeight(float value, WeightUnit unit) {
        // Converts to kilograms first, so the bounds hold in any unit; both ends are included.
        float kg = value / unit.unitsPerKg;
        return kg >= 20 && kg <= 300;
    }

    /** BMI from the saved weight (kg) and height (cm); 0 while either is not set. */
    public static float getBmi(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        float weight = preferences.getSavedWeight();
        // Height is stored in centimetres, so dividing by 100 gives metres. Example: 60 kg at 165
        // cm gives 60 / 2.7225 ≈ 22.0.
        float height = preferences.getSavedHeight() / 100f;
        // Also keeps the division below away from zero.
        if (weight <= 0 || height <= 0) {
            return 0;
        }
        return weight / (height * height);
    }

    /** The WHO label of a BMI value, or not set for 0. */
    public static String getBmiStatus(Context context, float bmi) {
        int label;
        // The checks run in rising order, so each upper bound is exclusive: 25.0 is overweight and
        // 24.99 is normal.
        if (bmi <= 0) {
            label = R.string.not_set;
        } else if (bmi < 18.5f) {
            label = R.string.bmi_status_underweight;
        } else if (bmi < 25f) {
            label = R.string.bmi_status_normal;
        } else if (bmi < 30f) {
            label = R.string.bmi_status_overweight;
        } else {
            label = R.string.bmi_status_obese;
        }
        return context.getString(label);
    }

    /** The saved weight in its unit (e.g. "132.3 LB"), shown beside the BMI; not set when none. */
    public static String formatSavedWeight(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        float weight = preferences.getSavedWeight();
        WeightUnit unit = preferences.getWeightUnit();
        // The weight is stored in kilograms and converted by the unit's factor for display, with
        // the enum name as the suffix; only a negative weight reads as not set.
        return weight < 0
                ? context.getString(R.string.not_set)
                : String.format("%.1f", weight * unit.unitsPerKg) + " " + unit.name();
    }
}
