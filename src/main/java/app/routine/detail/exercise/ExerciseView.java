package app.routine.detail.exercise;

import app.base.BaseView;
import app.workout.data.ExerciseDetail;

import java.util.List;

/**
 * Callbacks the editor presenter drives: routine name and image, duration and count summary,
 * exercise list, empty-selection notice, picked image, save result.
 */
public interface ExerciseView extends BaseView {
  void showRoutineInfo(String name, String absImage);
  void showSummary(String duration, String count);
  void showExercises(List<ExerciseDetail> data);
  void showNoExercises();
  void showImage(String path);
  void onRoutineSaved(boolean scoutUnlocked);
}
