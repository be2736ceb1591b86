/*
 * Presenter contract for routine detail: load a routine, then react to start.
 */
package app.routinedetail;

import app.base.BasePresenter;
import app.workout.data.Exercise;

public interface RoutineDetailPresenterView extends BasePresenter<RoutineDetailView> {
    void loadRoutine(Exercise exercise);
    void onStartClicked();
}
