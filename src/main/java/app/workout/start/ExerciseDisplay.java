package app.workout.start;

import app.base.BaseView;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.workout.timer.ExerciseTimer.ExercisePhase;

public interface ExerciseDisplay extends BaseView {
    void showTitle(String title, String description);

    /**
     * progress is the 1-based step number and max is the step count, e.g. 2 and 5 for the second
     * of five items.
     */
    void showVideo(String videoUri, String name, int progress, int max);

    void showFinished(Exercise exercise, int level, long timestamp);

    void showExerciseDetails(GuideItem item);

    void setPremium(boolean isPremium);

    void stopAnimation();

    void doAnimation();

    /**
     * The presenter passes true for animate only in the EXERCISE phase.
     */
    void doAnimation(long elapsedSeconds, long totalSeconds, ExercisePhase type, boolean animate);
}
