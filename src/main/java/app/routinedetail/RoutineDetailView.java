package app.routinedetail;

import app.base.BaseView;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;

import java.util.List;

public interface RoutineDetailView extends BaseView {
    void showTitle(String title);
    void hideDescription();
    void showLoadError();
    void showExerciseSummary(String imagePath, String time, String count, String description);
    void showExercises(List<GuideItem> exercises);
    /**
     * onStartClicked sends an empty list rather than null, but the routine stays null until
     * loadRoutine has received one.
     */
    void startWorkout(Exercise routine, List<GuideItem> exercises);
}
