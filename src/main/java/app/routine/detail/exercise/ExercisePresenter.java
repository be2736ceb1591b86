/*
 * Declares the routine editor's presenter: load a routine to edit, save it with its exercises, add
 * picked exercises to the count, take a picked image, show summary.
 */
package app.routine.detail.exercise;

import android.net.Uri;

import app.base.BasePresenter;
import app.workout.data.Exercise;
import app.workout.data.ExerciseDetail;

import java.util.List;

public interface ExercisePresenter extends BasePresenter<ExerciseView> {
  void setRoutine(Exercise exercise);
  void addExercises(String routineName, List<ExerciseDetail> list);
  void addExercisesAndCount(List<ExerciseDetail> list, int count);
  void onFileSelected(Uri data);
  void showExerciseCount(int count);
}
