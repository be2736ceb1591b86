/*
 * Looks up one catalogue entry by its image text.
 */
package app.exercise.storage;

import app.workout.data.ExerciseDetail;

/**
 * Table step: the exercise catalogue.
 */
public interface ExerciseDetailDao {
    ExerciseDetail find(String image);
}
