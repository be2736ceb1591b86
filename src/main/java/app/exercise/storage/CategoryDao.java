/*
 * Reading categories returns a Single, so the query waits for a subscriber.
 */
package app.exercise.storage;

import app.workout.data.Routine;

import io.reactivex.Single;

import java.util.List;

/**
 * Table home_category: the rows of the home screen.
 */
public interface CategoryDao {
    Single<List<Routine>> getAll();
}
