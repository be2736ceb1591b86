/*
 * Display side of the routine list: empty state, a title with exercises, a locked message, and a
 * lock flag per exercise.
 */
package app.routinelist;

import app.base.BaseView;
import app.workout.data.Exercise;

import java.util.List;

public interface RoutineListPresenterView extends BaseView {
    void showEmptyState();
    void showRoutineInfo(String title, List<Exercise> routines);
    void showLockedMessage(Exercise exercise);
    void setRoutineLocked(Exercise exercise, boolean locked);
}
