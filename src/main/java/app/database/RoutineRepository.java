/*
 * Wraps the Room AppDatabase and runs the app's data operations against it. These cover home items
 * grouped into routines with exercise counts, creating and rewriting user routines, deleting
 * reminders, weight tracking, workout history lookups and trophy groups built from preference
 * flags. Some methods cast DAOs to their generated classes (HomeItemDaoImpl,
 * ReminderDatabaseAccess) and run raw Room queries or adapters on their database directly. Queries
 * run synchronously on the calling thread, while the weight methods wrap their work in RxJava
 * Observables built with fromCallable, so it runs at subscription. A user routine is tied to its
 * guide items by a shared namefit string derived from the highest home_item id.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.exercise.storage.HomeItemDaoImpl;
import app.exercise.storage.ReminderDatabaseAccess;
import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.workout.data.BodyStats;
import app.workout.data.Exercise;
import app.workout.data.ExerciseDetail;
import app.workout.data.GuideItem;
import app.workout.data.ReminderAlarm;
import app.workout.data.Routine;
import app.workout.data.TrophyGroup;
import app.workout.data.WeightEntry;
import app.workout.data.WorkoutHistory;

import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.data.AppDatabase;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;

public class RoutineRepository implements DatabaseEntity {
    /**
     * Single database handle shared by every method here; it is public, so callers can reach the
     * DAOs directly.
     */
    public AppDatabase database;

    /**
     * Opens "fsfivewomen.sqlite", resolving the journal mode and the generated implementation class.
     */
    public RoutineRepository(Context context) {
        // On a schema version change with no migration, the destructive fallback drops and
        // recreates the tables, losing stored data; the main-thread option turns off Room's check,
        // so every method below may block the UI thread.
        this.database = Room.databaseBuilder(context, AppDatabase.class, "fsfivewomen.sqlite")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Appends a "liked" Routine to the caller's list, and only when at least one marked routine
     * exists; the list passed in is mutated.
     */
    public final void addLikedRoutine(List<Routine> routines) {
        HomeItemDaoImpl homeItemDao = (HomeItemDaoImpl) database.homeItemDao();
        // LIKE with surrounding wildcards matches any type containing that substring; one bind
        // slot for mark; newest rows come first by id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from home_item where type like '%rountine%' AND mark=? order by id desc", 1);
        // Binds 1 to mark, selecting rows whose mark is set, since mark is read back as a boolean
        // with a nonzero test.
        query.bindLong(1, 1);
        // Room's guard against running this blocking query inside a suspending transaction.
        homeItemDao.db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal; the cursor must be closed by this method.
        Cursor cursor = DBUtil.query(homeItemDao.db, query, false, null);
        ArrayList<Exercise> likeList;
        try {
            // Column positions are resolved once before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_category");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int descriptionViIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description_vi");
            int namefitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namefit");
            int lockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int markIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int enableDeleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable_delete");
            // Sized to the row count so the list does not grow while rows are added.
            likeList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Exercise exercise = new Exercise();
                exercise.setId(cursor.getInt(idIndex));
                exercise.setIdCategory(cursor.getInt(idCategoryIndex));
                exercise.setName(cursor.getString(nameIndex));
                exercise.setImage(cursor.getString(imageIndex));
                exercise.setDescription(cursor.getString(descriptionIndex));
                exercise.setDescriptionVi(cursor.getString(descriptionViIndex));
                exercise.setNamefit(cursor.getString(namefitIndex));
                exercise.setLock(cursor.getInt(lockIndex));
                // Integer flags stored as 0 or 1 become booleans: any nonzero value is true.
                exercise.setMark(cursor.getInt(markIndex) != 0);
                exercise.setType(cursor.getString(typeIndex));
                exercise.setEnableDelete(cursor.getInt(enableDeleteIndex) != 0);
                likeList.add(exercise);
            }
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the query returned to
            // Room's pool.
            cursor.close();
            query.release();
        }

        if (!likeList.isEmpty()) {
            for (Exercise exercise : likeList) {
                // One count query per liked routine, keyed by its namefit.
                exercise.setCountExercise(database.exerciseDao().findCountExercise(exercise.getNamefit()));
            }
            // The title comes from a string resource through the application instance, so
            // App.instance must already be set.
            routines.add(new Routine(App.instance.getString(R.string.liked_routine), likeList));
        }
    }

    /**
     * Builds the namefit for a new routine from the highest id: a last id of 41 gives
     * "rountine_42"; an empty table gives "rountine_1".
     */
    public final String getNextRoutineName() {
        String routineName = "rountine_";
        HomeItemDaoImpl homeItemDao = (HomeItemDaoImpl) database.homeItemDao();
        int idLastItem = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id from home_item order by id desc limit 1", 0);
        homeItemDao.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(homeItemDao.db, query, false, null);
        int lastId;
        try {
            // moveToFirst is false on an empty table, so the id falls back to 0.
            lastId = cursor.moveToFirst() ? cursor.getInt(0) : idLastItem;
        } finally {
            cursor.close();
            query.release();
        }
        return  routineName + (lastId + 1);
    }

    public void updateReminder(ReminderAlarm reminderAlarm) {
        database.reminderDao().update(reminderAlarm);
    }

    /**
     * Deletes through the generated deletion adapter inside an explicit transaction.
     */
    public void deleteReminder(ReminderAlarm reminderAlarm) {
        ReminderDatabaseAccess reminderDao = (ReminderDatabaseAccess) database.reminderDao();
        reminderDao.database.assertNotSuspendingTransaction();
        reminderDao.database.beginTransaction();
        try {
            reminderDao.deletionAdapter.handle(reminderAlarm);
            // Marks the transaction for commit; if handle throws first, endTransaction rolls it
            // back.
            reminderDao.database.setTransactionSuccessful();
        } finally {
            reminderDao.database.endTransaction();
        }
    }

    /**
     * Save the weight and observe your summary for view
     *
     * @return observable needed to see it
     */
    public Observable<BodyStats> saveWeightAndObserveSummary(float weight) {
        // The write is deferred until subscription and then emits true so the summary step can
        // follow.
        return Observable.fromCallable(() -> {
            String todayDateString = AppUtils.formatDate(Calendar.getInstance());
            WeightEntry todayWeightEntry = database.weightDao().find(todayDateString);
            // At most one entry per formatted date: today's row is inserted the first time and
            // overwritten after that.
            if(todayWeightEntry == null) {
                todayWeightEntry = new WeightEntry(weight, todayDateString);
                database.weightDao().insert(todayWeightEntry);
            }else{
                todayWeightEntry.setWeight(weight);
                database.weightDao().update(todayWeightEntry);
            }
            return true;
        }).flatMap((result) -> {
            List<Observable<?>> observableList = new ArrayList<>();
            observableList.add(observeWeightHistory());
            // Observable.just takes an already-computed value, so these DAO calls run eagerly when
            // this lambda executes, still after the save.
            observableList.add(Observable.just(database.weightDao().findLatestWeight()));
            observableList.add(Observable.just(database.weightDao().findDifferenceWeight()));
            observableList.add(Observable.just(database.weightDao().findAsScaleWeight()));
            // zip pairs one item from each source, and each emits once, so one BodyStats results;
            // items are cast by position: index 0 is the history list and 1 to 3 are floats.
            return Observable.zip(observableList, objects -> new BodyStats((List<WeightEntry>) objects[0],
                    (float) objects[1], (float) objects[2], (float) objects[3]));
        });
    }

    /**
     * Builds a summary from the results of combined queries
     *
     * @param data three lists followed by three float values
     * @return combined representation of a profile summary
     */
    public static BodyStats combineWeightSummary(Object[] data) {
        // Casts by position, so data must hold three lists and then three Floats in this order, or
        // a ClassCastException is thrown.
        return new BodyStats((List) data[0], (List) data[1], (List) data[2],
                (float) data[3], (float) data[4], (float) data[5]);
    }

    /**
     * Fetches weight data and observes on weight history
     *
     * @return observable to fetch and set the history
     */
    public final Observable<List<WeightEntry>> observeWeightHistory() {
        // Lazy wrapper: the day-by-day query runs only when the Observable is subscribed.
        return Observable.fromCallable(this::getRecentWeights);
    }

    /**
     * Query the db for weight entries from six months ago to one month ahead, using zero values for days without data
     *
     * @return latest weight entries
     */
    public List<WeightEntry> getRecentWeights() {
        // Returns one entry per day, so a list index maps to a day offset from the start date.
        List<WeightEntry> weightEntries = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.MONTH, -6);
        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.MONTH, 1);
        // The day count comes from AppUtils for a span of about seven months, from six months back
        // to one month ahead.
        int daysBetweenMonths = AppUtils.daysBetween(startCal, endCal);
        // One find query per day, so a few hundred queries on each call.
        for (int i = 1; i <= daysBetweenMonths; i++) {
            String dateKey = AppUtils.formatDate(startCal);
            WeightEntry weightEntry = database.weightDao().find(dateKey);
            if (weightEntry == null) {
                // Placeholder with weight 0 keeps the day in the list; it is not written to the
                // database.
                weightEntry = new WeightEntry(0.0f, dateKey);
            }
            weightEntries.add(weightEntry);
            // The date key is formatted before startCal advances, so the first key is the day six
            // months back.
            startCal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weightEntries;
    }


    /**
     * Querying the database for that month of calendar items of which ones exist.
     *
     * @param month the month requested
     * @return all the found ones
     */

    public List<WorkoutHistory> getMonthCalendarItems(int month) {
        // Collects workout history for one month of the current year; month is a 0-based Calendar
        // value, so 0 is January.
        List<WorkoutHistory> monthItems = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 before the month stops a lenient roll-over: from day 31, moving to
        // a 30-day month would spill into the next month.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month);
        // Month length for the chosen month, e.g. 28 for February in a non-leap year.
        int daysInMonth = calendar.getActualMaximum(Calendar.DATE);
        for (int i = 1; i <= daysInMonth; i++) {
            calendar.set(Calendar.DATE, i);

            String key = AppUtils.formatDate(calendar);
            WorkoutHistory historyItem = database.historyDao().findByDate(key);
            // Days without history are skipped, so the result is in date order and may be shorter
            // than the month, or empty.
            if (historyItem != null) {
                monthItems.add(historyItem);
            }
        }
        return monthItems;
    }


    /**
     * Fills each routine with its home items and their exercise counts, then appends the liked
     * routine if any; it returns the same mutated list.
     */
    public List<Routine> loadExercisesIntoCategories(List<Routine> routines) {
        for (Routine routine : routines) {
            List<Exercise> exercises = database.homeItemDao().findAll(routine.getId());
            for (Exercise exercise : exercises) {
                exercise.setCountExercise(database.exerciseDao().findCountExercise(exercise.getNamefit()));
            }
            routine.setExercises(exercises);
        }
        addLikedRoutine(routines);
        return routines;
    }

    /**
     * Home list: a banner placeholder first, then four home items looked up by fixed keys.
     */
    public List<Exercise> getHomeItems() {
        List<Exercise> items = new ArrayList<>();
        items.add(new Exercise("ic_banner"));
        items.add(database.homeItemDao().find("hiit"));
        items.add(database.homeItemDao().find("morning"));
        items.add(database.homeItemDao().find("buttintermediate"));
        items.add(database.homeItemDao().find("bikiniworkout"));
        // subList starts at 1 so the banner gets no count query; it is a view, so the list's own
        // objects are updated.
        fillExerciseCounts(items.subList(1, items.size()));
        return items;
    }

    /**
     * Sets each exercise's count in place from the number of exercises stored under its namefit,
     * and returns the same list.
     */
    public List<Exercise> fillExerciseCounts(List<Exercise> exercises) {
        for (Exercise exercise : exercises) {
            exercise.setCountExercise(database.exerciseDao().findCountExercise(exercise.getNamefit()));
        }
        return exercises;
    }

    /**
     * Resolves a routine into details: guide items come from its namefit, then each detail is
     * looked up by the guide item's image, keeping guide order.
     */
    public List<ExerciseDetail> getRoutineExerciseDetails(Exercise routine) {
        List<ExerciseDetail> list = new ArrayList<>();
        List<GuideItem> exercises = database.exerciseDao().findAllWeek(routine.getNamefit());

        // No guide items gives an empty list, never null.
        if (exercises == null || exercises.isEmpty()) {
            return list;
        }

        for (GuideItem guideItem : exercises) {
            ExerciseDetail exerciseDetail = database.exerciseDetailDao().find(guideItem.getImage());
            // Guide items with no matching detail row are dropped, so the result may be shorter
            // than the guide list.
            if (exerciseDetail != null) {
                list.add(exerciseDetail);
            }
        }
        return list;
    }

    /**
     * Eight groups in fixed order, each listing its trophies from lowest to highest tier; the last
     * group has four.
     */
    public List<TrophyGroup> getAchievements(Context context) {
        List<TrophyGroup> trophyGroups = new ArrayList<>();
        trophyGroups.add(getUnlockedAchievements(context, Trophy.DAY_ONE, Trophy.SCOUT, Trophy.PHILANTHROPIST));
        trophyGroups.add(getUnlockedAchievements(context, Trophy.DISCIPLINE_7, Trophy.DISCIPLINE_14, Trophy.DISCIPLINE_30));
        trophyGroups.add(getUnlockedAchievements(context, Trophy.POWER_WILL, Trophy.POWER_WILL_50, Trophy.POWER_WILL_100));
        trophyGroups.add(getUnlockedAchievements(context, Trophy.TIME_1, Trophy.TIME_12, Trophy.TIME_24));
        trophyGroups.add(getUnlockedAchievements(context, Trophy.STEP_BY_STEP_10, Trophy.STEP_BY_STEP_50, Trophy.STEP_BY_STEP_100));
        trophyGroups.add(getUnlockedAchievements(context, Trophy.HEROIC_WORK_15, Trophy.HEROIC_WORK_20, Trophy.HEROIC_WORK_25));
        trophyGroups.add(getUnlockedAchievements(context, Trophy.MOVING_FORWARD, Trophy.MOVING_FORWARD_10, Trophy.MOVING_FORWARD_15));
        trophyGroups.add(getUnlockedAchievements(context, Trophy.OVERACHIEVER, Trophy.OVERACHIEVER_6, Trophy.OVERACHIEVER_12, Trophy.OVERACHIEVER_24));
        return trophyGroups;
    }

    /**
     * Needs at least one trophy, since the group's category resource is taken from the first; with
     * none, indexing throws.
     */
    public final TrophyGroup getUnlockedAchievements(Context context, Trophy... achievements) {
        // Fixed-size list backed by the varargs array, holding every trophy of the group whether
        // unlocked or not.
        List<Trophy> all = Arrays.asList(achievements);
        List<Integer> unlockedAchievements = new ArrayList<>();
        AppPreferences preferences = AppPreferences.getInstance(context);
        for (Trophy achievement : achievements) {
            if (preferences.isTrophyUnlocked(achievement)) {
                // Stores the enum-wide ordinal, not the position within this group.
                unlockedAchievements.add(achievement.ordinal());
            }
        }
        return new TrophyGroup(achievements[0].categoryRes, all, unlockedAchievements);
    }

    /**
     * Save a routine to the database
     * @param name name of the routine set by user
     * @param exerciseDetails listing of exercise details that currently populates the list for preview + creating/editing
     * @param imagePath value stored as the routine's image
     * @return a new exercise for the home screen
     */
    public Exercise createRoutine(String name, List<ExerciseDetail> exerciseDetails, String imagePath) {
        // Creates a user routine: guide items are written under a new namefit, then a home item
        // pointing at them.
        String routineType = "rountine";
        // Computed before any insert, so the name is based on ids that existed before this
        // routine.
        String routineName = getNextRoutineName();
        List<GuideItem> items = new ArrayList<>();
        for (ExerciseDetail detail : exerciseDetails) {
            // Every guide item carries the routine's namefit, which is how its exercises are found
            // later.
            items.add(new GuideItem(detail.getName(), detail.getImage(), detail.getDescription(), detail.getDescriptionVi(), routineName));
        }
        database.exerciseDao().insertWorkout(items);
        // The count starts as the number of guide items, and deletion is enabled for user
        // routines.
        Exercise routine = new Exercise(name, imagePath, routineName, routineType, true, items.size());
        // Room returns the new row id as a long; it is narrowed to int and set on the returned
        // object.
        int recordId = (int) database.homeItemDao().insert(routine);
        routine.setId(recordId);
        return routine;
    }

    /**
     * Update the current routine by deleting the old items and replacing them with the new ones
     * @param oldRoutine the current home screen exercise for the routine
     * @param exerciseDetails the new list of exercise details to replace it with
     * @param routineName user-set name of the routine
     * @param imagePath value stored as the routine's image
     * @return the updated exercise for the home screen
     */
    public Exercise updateRoutine(Exercise oldRoutine, List<ExerciseDetail> exerciseDetails, String routineName, String imagePath){
        // The namefit is kept, so the home item's link to its guide items stays valid after the
        // rewrite.
        String oldRoutineName = oldRoutine.getNamefit();
        String routineType = "rountine";
        // Removes every guide item under this namefit before the new list is inserted, so the
        // routine holds only the new exercises.
        database.exerciseDao().delete(oldRoutineName);
        
        List<GuideItem> itemList = new ArrayList<>();
        for (ExerciseDetail item : exerciseDetails) {
            itemList.add(new GuideItem(item.getName(), item.getImage(), item.getDescription(), item.getDescriptionVi(), oldRoutineName));
        }
        database.exerciseDao().insertWorkout(itemList);
        oldRoutine.setName(routineName);
        oldRoutine.setType(routineType);
        oldRoutine.setEnableDelete(true);
        // Count taken from the new details, matching the number of guide items just inserted.
        oldRoutine.setCountExercise(exerciseDetails.size());
        oldRoutine.setImage(imagePath);
        // Persists the changed fields of the existing home item rather than inserting a new row.
        database.homeItemDao().update(oldRoutine);

        return oldRoutine;
    }
}
