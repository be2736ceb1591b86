/*
 * Holds the mutable state that one workout run shares while it plays. The constructor fixes the
 * phase lengths from the settings once, so a later settings change does not reach an existing
 * instance.
 */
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
    public int exerciseCount;
    /** Index of the current item. */
    public int step;
    public Exercise workout;
    public List<GuideItem> items;
    public GuideItem currentItem;
    /**
     * A run starts in the ready countdown.
     */
    public ExercisePhase phase = ExercisePhase.READY;
    /** Seconds left in the current phase. */
    public long secondsLeft;
    /** Seconds of the whole workout so far. */
    public long totalTime;
    /** Phase lengths in seconds: REST, EXERCISE and READY. */
    public long restSeconds;
    public long exerciseSeconds;
    public long readySeconds;

    public WorkoutProgress(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        restSeconds = preferences.getRestTime();
        exerciseSeconds = preferences.getExerciseTime();
        // The ready countdown is always 10 seconds, whatever the settings say.
        readySeconds = READY_SECONDS;
    }

    public List<GuideItem> getItems() {
        return items;
    }
}
