package app.model;

import android.content.Context;

import app.splash.AppPreferences;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.workout.timer.ExerciseTimer.ExercisePhase;

import java.util.List;

/**
 * State of one workout run: the step and phase shown, the seconds left in the phase and the phase
 * lengths (exercise and rest from the settings, a short ready countdown).
 */
public class WorkoutProgress {
    /**
     * Seconds of the ready countdown before each exercise.
     */
    public static final int READY_SECONDS = 10;

    public boolean isTimeRunning;
    /** Exercises finished so far. */
    public int level;
    /** Index of the current item. */
    public int step;
    public Exercise workout;
    public List<GuideItem> items;
    public GuideItem currentItem;
    public ExercisePhase state = ExercisePhase.READY;
    /** Seconds left in the current phase. */
    public long elapsedSeconds;
    /** Seconds of the whole workout so far. */
    public long totalTime;
    /** Phase lengths in seconds: REST, EXERCISE and READY. */
    public long restSeconds;
    public long goal;
    public long best;

    public WorkoutProgress(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        restSeconds = preferences.getRestTime();
        goal = preferences.getExerciseTime();
        best = READY_SECONDS;
    }

    public List<GuideItem> getItems() {
        return items;
    }
}
