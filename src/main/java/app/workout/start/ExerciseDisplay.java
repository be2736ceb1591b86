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

    void showFinished(Exercise exercise, int exerciseCount, long totalSeconds);

    void showExerciseDetails(GuideItem item);

    void setSoundOn(boolean soundOn);

    void stopAnimation();

    void resumeMusic();

    /**
     * Counts the phase down from secondsLeft of totalSeconds. halfwayCue arms the half-way cue.
     * The presenter passes true for halfwayCue only in the EXERCISE phase.
     */
    void doAnimation(long secondsLeft, long totalSeconds, ExercisePhase phase, boolean halfwayCue);
}
