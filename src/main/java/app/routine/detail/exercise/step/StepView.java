/*
 * Receives the list of step details the presenter loads.
 */
package app.routine.detail.exercise.step;

import app.base.BaseView;
import app.workout.data.ExerciseDetail;

import java.util.List;

public interface StepView extends BaseView {
  void showSteps(List<ExerciseDetail> steps);
}
