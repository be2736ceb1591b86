/*
 * Defines the operations the exercise display calls on its presenter: pausing and resuming, phase
 * completion, timer write-backs, step moves, opening details and loading a workout.
 */
package app.workout.start;

import app.base.BasePresenter;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.workout.timer.ExerciseTimer.ExercisePhase;

import java.util.List;

public interface ExerciseView extends BasePresenter<ExerciseDisplay> {
    void pause(boolean playOnStart);

    void togglePause();

    void pause();

    void resume();

    void onPhaseFinished(ExercisePhase phase);

    void setSecondsLeft(long seconds);

    void setTotalTime(long seconds);

    void moveStep(int movement);

    void openDetails();

    void loadWorkout(Exercise exercise, List<GuideItem> items);
}
