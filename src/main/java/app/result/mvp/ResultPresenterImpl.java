/*
 * Records a finished workout and works out what the result screen shows. saveResult stores the
 * exercise and duration in fields and pushes totals, BMI and weight to ResultView. It then inserts
 * a WorkoutHistory row in a transaction on the calling thread and runs loadAchievements on the io
 * scheduler, delivering the trophy list on the main scheduler. loadAchievements also updates the
 * day streak kept under the "self" and "self_date" preference keys. Weight goes to App.repository
 * in kilograms and to AppPreferences in the user's unit, and updateWeightDisplay converts it back
 * for display.
 */
package app.result.mvp;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.base.BasePresenterImpl;
import app.splash.AppPreferences;
import app.splash.RxSchedulers;
import app.database.LengthUnit;
import app.database.ThrowableConsumer;
import app.database.WeightUnit;
import app.database.WorkoutConsumer;
import app.exercise.storage.HistoryDaoImpl;
import app.workout.data.Exercise;
import app.workout.data.WorkoutHistory;
import app.trophy.Trophy;

import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

public class ResultPresenterImpl extends BasePresenterImpl<ResultView> implements ResultPresenter {

    /**
     * Set by saveResult, so before that call getData returns null and getShareText and
     * loadAchievements cannot read the exercise.
     */
    public Exercise result;

    public ResultPresenterImpl(Context context, ResultView view) {
        super(context, view);
    }

    @Override
    public Exercise getData() {
        return result;
    }

    @Override
    public String getShareText() {
        // Formats the share message from the exercise name and a store page address built from
        // this app's package name.
        return context.getString(R.string.message_share_result, result.getName(), "http://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    @Override
    public void saveWeight(String value, WeightUnit weightUnit) {
        // Empty input is ignored, and input that AppUtils.isValidWeight rejects is not stored either.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (!AppUtils.isValidWeight(AppUtils.parseNumber(value), weightUnit)) {
            return;
        }
        // Converts the entered value to kilograms by dividing by the unit's unitsPerKg; for
        // example, 150 in a unit with 1.5 units per kilogram gives 100.
        float weightKg = Float.parseFloat(value) / weightUnit.unitsPerKg;
        App.repository.saveWeightAndObserveSummary(weightKg)
                .subscribe(WorkoutConsumer.instance, ThrowableConsumer.instance);
        // Preferences keep the unconverted value together with its unit, while the repository
        // above receives kilograms.
        AppPreferences.getInstance(context).saveWeight(AppUtils.parseNumber(value), weightUnit);
    }

    public float calories = 0;

    /**
     * Length of the last recorded workout; loadAchievements divides it by 60 to get minutes, so it
     * is treated as seconds.
     */
    public long duration = 0;

    @Override
    public void saveResult(Exercise exercise, int exerciseCount, long duration) {
        // Both fields are assigned before the background achievement load starts, because
        // loadAchievements reads them.
        this.result = exercise;
        this.duration = duration;
        view.showResult(exerciseCount, calories, AppUtils.formatDuration(duration));
        float bmi = AppUtils.getBmi(context);
        String bmiStatus = AppUtils.getBmiStatus(context, bmi);
        view.showBmi(bmi, bmiStatus);
        updateWeightDisplay();
        String date = AppUtils.formatDate(Calendar.getInstance());
        // The long duration is cast to int for the history row.
        WorkoutHistory history = new WorkoutHistory(date, calories, (int) duration, exerciseCount);
        HistoryDaoImpl historyDao = (HistoryDaoImpl) App.repository.database.historyDao();
        historyDao.database.assertNotSuspendingTransaction();
        // The insert finishes on the calling thread before the achievement load is subscribed, so
        // the count and time sums in loadAchievements include this workout.
        historyDao.database.beginTransaction();
        try {
            EntityInsertionAdapter insertionAdapter = historyDao.insertionAdapter;
            insertionAdapter.insert(history);
            // dao.database.setTransactionSuccessful() is reached only when the insert succeeds,
            // while endTransaction() in finally always runs.
            historyDao.database.setTransactionSuccessful();
        } finally {
            historyDao.database.endTransaction();
        }
        // loadAchievements queries the database and edits preferences, so it runs on io; errors
        // are only printed, and the subscription is added to disposables.
        disposables.add(Observable.fromCallable(this::loadAchievements)
                .subscribeOn(RxSchedulers.ioScheduler)
                .observeOn(RxSchedulers.mainScheduler)
                .subscribe(this::onAchievementsLoaded, Throwable::printStackTrace));
    }


    /**
     * Updates the workout streak, then checks trophy groups in order: first workout, workout
     * count, total hours, streak days, exercises in this workout and minutes in this workout.
     * Thresholds within a group are tested independently, so one call can return several trophies
     * of the same group.
     */
    public List<Trophy> loadAchievements() {
        // Starts true, so with no saved date the stored streak count is increased.
        boolean streakContinues = true;
        // A second workout on the same day keeps the count as it is.
        boolean sameDay = false;
        AppPreferences preferences = AppPreferences.getInstance(context);
        String date = preferences.preferences.getString("self_date", "");
        try {
            if (!(TextUtils.isEmpty(date))) {
                int day;
                Calendar lastWorkoutDay = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                lastWorkoutDay.setTime(sdf.parse(date));
                final Calendar today = Calendar.getInstance();
                // Today's date is formatted and parsed back with the same pattern as the saved
                // date, which drops the time of day so both calendars compare as plain dates.
                today.setTime(sdf.parse(AppUtils.formatToday()));
                // Whole days between the two dates, across a year boundary too: 1 continues the
                // streak, and a second workout on the same day gives 0.
                day = AppUtils.daysBetween(lastWorkoutDay, today);
                // the streak only continues when the last workout was yesterday
                streakContinues = day == 1;
                sameDay = day == 0;
            }
        } catch (Exception e) {
            // If parsing throws, both flags keep their defaults, so the count below is still
            // increased.
            e.printStackTrace();
        }
        // New streak count: previous plus 1 when continuing, unchanged on the same day, otherwise
        // 0. Example: stored 6 with the last workout yesterday gives 7; with the last workout
        // three days ago it gives 0.
        preferences.preferences.edit().putInt("self", streakContinues
                ? preferences.preferences.getInt("self", 0) + 1
                : sameDay ? preferences.preferences.getInt("self", 0) : 0).apply();
        // Today's date replaces the saved one only after the count is written, so the next call
        // compares against this workout.
        preferences.preferences.edit().putString("self_date", AppUtils.formatToday()).apply();

        List<Trophy> achievements = new ArrayList<>();
        // Every trophy below is added only when its threshold is met and AppUtils.unlockTrophy accepts it.
        if (AppUtils.unlockTrophy(Trophy.DAY_ONE)) {
            achievements.add(Trophy.DAY_ONE);
        }
        HistoryDaoImpl historyDao = (HistoryDaoImpl) App.repository.database.historyDao();
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("select count(id) from history", 0);
        historyDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(historyDao.database, countQuery, false, null);
        int count;
        try {
            // An empty cursor counts as 0 workouts.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // close() and countQuery.release() both run in finally, even if reading fails.
            countQuery.release();
        }
        List<Trophy> powerWillList = new ArrayList<>();
        // Count thresholds are inclusive: exactly 10 history rows qualify for POWER_WILL.
        if (count >= 10 && AppUtils.unlockTrophy(Trophy.POWER_WILL)) {
            powerWillList.add(Trophy.POWER_WILL);
        }
        if (count >= 50 && AppUtils.unlockTrophy(Trophy.POWER_WILL_50)) {
            powerWillList.add(Trophy.POWER_WILL_50);
        }
        if (count >= 100 && AppUtils.unlockTrophy(Trophy.POWER_WILL_100)) {
            powerWillList.add(Trophy.POWER_WILL_100);
        }
        achievements.addAll(powerWillList);
        HistoryDaoImpl timeDao = (HistoryDaoImpl) App.repository.database.historyDao();
        RoomSQLiteQuery timeQuery = RoomSQLiteQuery.acquire("select sum(time) from history", 0);
        timeDao.database.assertNotSuspendingTransaction();
        Cursor timeCursor = DBUtil.query(timeDao.database, timeQuery, false, null);
        int time;
        try {
            time = timeCursor.moveToFirst() ? timeCursor.getInt(0) : 0;
        } finally {
            timeCursor.close();
            timeQuery.release();
        }
        // Integer division turns the summed time into whole hours: 7199 gives 1 and 7200 gives 2.
        time = time / 60 / 60;
        List<Trophy> timeList = new ArrayList<>();
        // Hour thresholds are strict, so 1 whole hour does not reach TIME_1 and 2 does.
        if (time > 1 && AppUtils.unlockTrophy(Trophy.TIME_1)) {
            timeList.add(Trophy.TIME_1);
        }
        if (time > 12 && AppUtils.unlockTrophy(Trophy.TIME_12)) {
            timeList.add(Trophy.TIME_12);
        }
        if (time > 24 && AppUtils.unlockTrophy(Trophy.TIME_24)) {
            timeList.add(Trophy.TIME_24);
        }
        achievements.addAll(timeList);
        // Reads the streak written above; apply() has already updated the in-memory preferences,
        // so the new value is seen here.
        int streakDays = AppPreferences.getInstance(App.appContext).preferences.getInt("self", 0);
        List<Trophy> disciplineList = new ArrayList<>();
        if (streakDays >= 7 && AppUtils.unlockTrophy(Trophy.DISCIPLINE_7)) {
            disciplineList.add(Trophy.DISCIPLINE_7);
        }
        if (streakDays >= 14 && AppUtils.unlockTrophy(Trophy.DISCIPLINE_14)) {
            disciplineList.add(Trophy.DISCIPLINE_14);
        }
        if (streakDays >= 30 && AppUtils.unlockTrophy(Trophy.DISCIPLINE_30)) {
            disciplineList.add(Trophy.DISCIPLINE_30);
        }
        achievements.addAll(disciplineList);
        // Exercise thresholds are strict: 16 exercises reach HEROIC_WORK_15, 15 do not.
        int exerciseCount = result.getCountExercise();
        List<Trophy> heroicList = new ArrayList<>();
        if (exerciseCount > 15 && AppUtils.unlockTrophy(Trophy.HEROIC_WORK_15)) {
            heroicList.add(Trophy.HEROIC_WORK_15);
        }
        if (exerciseCount > 20 && AppUtils.unlockTrophy(Trophy.HEROIC_WORK_20)) {
            heroicList.add(Trophy.HEROIC_WORK_20);
        }
        if (exerciseCount > 25 && AppUtils.unlockTrophy(Trophy.HEROIC_WORK_25)) {
            heroicList.add(Trophy.HEROIC_WORK_25);
        }
        achievements.addAll(heroicList);
        // Whole minutes by integer division: 650 gives 10, which passes the check against 5 but
        // not the strict check against 10.
        long totalMinutes = duration / 60;
        List<Trophy> movingForwardList = new ArrayList<>();
        if (totalMinutes > 5 && AppUtils.unlockTrophy(Trophy.MOVING_FORWARD)) {
            movingForwardList.add(Trophy.MOVING_FORWARD);
        }
        if (totalMinutes > 10 && AppUtils.unlockTrophy(Trophy.MOVING_FORWARD_10)) {
            movingForwardList.add(Trophy.MOVING_FORWARD_10);
        }
        if (totalMinutes > 15 && AppUtils.unlockTrophy(Trophy.MOVING_FORWARD_15)) {
            movingForwardList.add(Trophy.MOVING_FORWARD_15);
        }
        achievements.addAll(movingForwardList);
        return achievements;
    }

    public void onAchievementsLoaded(List<Trophy> achievements) {
        view.showAchievements(achievements);
    }

    /**
     * The saved weight is in kilograms and is multiplied by the current unit's unitsPerKg; a
     * result of zero or less shows an empty field.
     */
    public final void updateWeightDisplay() {
        AppPreferences sharedPreferences = AppPreferences.getInstance(context);
        WeightUnit weightUnit = sharedPreferences.getWeightUnit();
        float weight = sharedPreferences.getSavedWeight() * weightUnit.unitsPerKg;
        view.showWeight(weight <= 0 ? "" : String.valueOf(weight), weightUnit);
    }

    /**
     * Stores height and weight in the given units, counts the log entry and sends the kilogram
     * weight to the repository, then refreshes weight, BMI and log trophies on the view.
     */
    @Override
    public void saveMeasurements(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit) {
        AppPreferences sharedPreferences = AppPreferences.getInstance(context);
        sharedPreferences.saveHeight(height, lengthUnit);
        sharedPreferences.saveWeight(weight, weightUnit);
        sharedPreferences.incrementLogCount();
        App.repository.saveWeightAndObserveSummary(weight / weightUnit.unitsPerKg)
                .subscribe(WorkoutConsumer.instance, ThrowableConsumer.instance);
        updateWeightDisplay();
        // BMI is read back through AppUtils.getBmi after saving, not taken from the argument.
        final float bmi = AppUtils.getBmi(context);
        String bmiStatus = AppUtils.getBmiStatus(context, bmi);
        view.showBmi(bmi, bmiStatus);
        // Trophies from AppUtils.unlockLogTrophies are shown straight away on the calling thread,
        // without the io step saveResult uses.
        view.showAchievements(AppUtils.unlockLogTrophies());
    }
}
