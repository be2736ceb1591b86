/*
 * Exercises are grouped by their namefit text, and each method here selects, counts, adds or
 * removes rows of one group.
 */
package app.exercise.storage;

import app.workout.data.GuideItem;

import java.util.List;

/**
 * Table exercise: the exercises of each workout, linked to home_item by namefit.
 */
public interface ExerciseDao {
    int findCountExercise(String namefit);

    List<GuideItem> findAllWeek(String namefit);

    void insertWorkout(List<GuideItem> items);

    void delete(String namefit);
}
