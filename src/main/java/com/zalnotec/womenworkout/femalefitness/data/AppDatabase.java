/*
 * Declares the data access objects the rest of the app gets from the database; AppDatabase_Impl
 * returns one lazily made instance of each.
 */
package com.zalnotec.womenworkout.femalefitness.data;

import androidx.room.RoomDatabase;

import app.exercise.storage.CategoryDao;
import app.exercise.storage.ExerciseDao;
import app.exercise.storage.ExerciseDetailDao;
import app.exercise.storage.HistoryDao;
import app.exercise.storage.HomeItemDao;
import app.exercise.storage.ReminderDao;
import app.exercise.storage.WeightDao;

/**
 * The app's database, schema version 2 (tables in app.database.DatabaseCallback). Room finds its
 * implementation, AppDatabase_Impl, by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract WeightDao weightDao();

    public abstract HistoryDao historyDao();

    public abstract HomeItemDao homeItemDao();

    public abstract ExerciseDao exerciseDao();

    public abstract ExerciseDetailDao exerciseDetailDao();

    public abstract ReminderDao reminderDao();

    public abstract CategoryDao categoryDao();
}
