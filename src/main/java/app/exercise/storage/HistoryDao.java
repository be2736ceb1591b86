/*
 * Finds one day's workout by its date text, or reads every entry lazily through a Single.
 */
package app.exercise.storage;

import app.workout.data.WorkoutHistory;

import io.reactivex.Single;

import java.util.List;

/**
 * Table history: one row per finished workout, keyed by its dd/MM/yyyy date.
 */
public interface HistoryDao {
    WorkoutHistory findByDate(String date);

    Single<List<WorkoutHistory>> getAll();
}
