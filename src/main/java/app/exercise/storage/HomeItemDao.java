/*
 * Items are listed by category id and found by namefit, and insert returns the new row's id.
 */
package app.exercise.storage;

import app.workout.data.Exercise;

import java.util.List;

/**
 * Table home_item: the workouts of the categories and the user's routines.
 */
public interface HomeItemDao {
    List<Exercise> findAll(int categoryId);

    Exercise find(String namefit);

    long insert(Exercise item);

    void update(Exercise item);
}
