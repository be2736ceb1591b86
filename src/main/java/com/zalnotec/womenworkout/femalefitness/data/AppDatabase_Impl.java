/*
 * Concrete Room database for AppDatabase. createOpenHelper wires the SQLite open helper to a
 * RoomOpenHelper whose delegate is DatabaseCallback. The delegate calls onOpened once the
 * connection exists, which starts the invalidation tracker over TABLES. Each DAO getter builds its
 * implementation on first use and returns that same object afterwards.
 */
package com.zalnotec.womenworkout.femalefitness.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DatabaseCallback;
import app.exercise.storage.CategoryDao;
import app.exercise.storage.CategoryDaoImpl;
import app.exercise.storage.ExerciseDao;
import app.exercise.storage.ExerciseDaoImpl;
import app.exercise.storage.ExerciseDetailDao;
import app.exercise.storage.ExerciseDetailDaoImpl;
import app.exercise.storage.HistoryDao;
import app.exercise.storage.HistoryDaoImpl;
import app.exercise.storage.HomeItemDao;
import app.exercise.storage.HomeItemDaoImpl;
import app.exercise.storage.ReminderDao;
import app.exercise.storage.ReminderDatabaseAccess;
import app.exercise.storage.WeightDao;
import app.exercise.storage.WeightDaoImpl;

import java.util.HashMap;

/**
 * What Room's annotation processor would generate for AppDatabase: the open helper with
 * DatabaseCallback as its delegate, the invalidation tracker and one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Every table the tracker observes and clearAllTables empties; a table left out here is
     * neither watched for changes nor cleared.
     */
    public static final String[] TABLES = {"home_category", "home_item", "exercise", "step", "history", "weight", "reminder"};

    /** The context of the configuration; DatabaseCallback reads the seed through it. */
    public Context context;

    private WeightDao weightDao;
    private HistoryDao historyDao;
    private HomeItemDao homeItemDao;
    private ExerciseDao exerciseDao;
    private ExerciseDetailDao exerciseDetailDao;
    private ReminderDao reminderDao;
    private CategoryDao categoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Saved before the delegate is built, because DatabaseCallback receives this object and
        // reads the context through it.
        context = configuration.context;
        // DatabaseCallback gets version 2; the two strings are passed unchanged as
        // RoomOpenHelper's identity-hash and legacy-hash arguments.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new DatabaseCallback(this, 2),
                "89e01793ebe9ab7a1e4a9125e605cd8e", "c38da644e43295adf4500ef13166031b");
        // The helper keeps the configured file name and factory, with the RoomOpenHelper as its
        // open callback.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    /**
     * Called by the delegate when the database is open.
     */
    public void onOpened(SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase's field, then starts change tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction; if any of them throws, endTransaction runs
            // without setTransactionSuccessful and rolls them all back.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * synchronized so that threads racing on first use still share one DAO; the other getters
     * follow the same pattern.
     */
    @Override
    public synchronized WeightDao weightDao() {
        if (weightDao == null) {
            weightDao = new WeightDaoImpl(this);
        }
        return weightDao;
    }

    @Override
    public synchronized HistoryDao historyDao() {
        if (historyDao == null) {
            historyDao = new HistoryDaoImpl(this);
        }
        return historyDao;
    }

    @Override
    public synchronized HomeItemDao homeItemDao() {
        if (homeItemDao == null) {
            homeItemDao = new HomeItemDaoImpl(this);
        }
        return homeItemDao;
    }

    @Override
    public synchronized ExerciseDao exerciseDao() {
        if (exerciseDao == null) {
            exerciseDao = new ExerciseDaoImpl(this);
        }
        return exerciseDao;
    }

    @Override
    public synchronized ExerciseDetailDao exerciseDetailDao() {
        if (exerciseDetailDao == null) {
            exerciseDetailDao = new ExerciseDetailDaoImpl(this);
        }
        return exerciseDetailDao;
    }

    @Override
    public synchronized ReminderDao reminderDao() {
        if (reminderDao == null) {
            reminderDao = new ReminderDatabaseAccess(this);
        }
        return reminderDao;
    }

    @Override
    public synchronized CategoryDao categoryDao() {
        if (categoryDao == null) {
            categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
    }
}
