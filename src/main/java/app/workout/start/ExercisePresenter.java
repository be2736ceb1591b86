/*
 * Runs the exercise screen: it steps through a workout's guide items and sends each phase (READY,
 * EXERCISE, REST) to the display for a countdown. The shared WorkoutProgress holds the step,
 * phase, seconds left and running flag. The timer writes seconds left and total time back through
 * setSecondsLeft and setTotalTime, so a pause followed by a refresh resumes from the stored count.
 * When a phase ends, onPhaseFinished moves to the next phase. The usual refresh order is
 * setExercisePhase, then advanceStep, then updateTitle, then refreshTimer.
 */
package app.workout.start;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import app.base.BasePresenterImpl;
import app.model.WorkoutProgress;
import app.splash.AppPreferences;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.workout.timer.ExerciseTimer.ExercisePhase;

import com.zalnotec.womenworkout.femalefitness.R;

import java.util.List;

public class ExercisePresenter extends BasePresenterImpl<ExerciseDisplay> implements ExerciseView {

    /**
     * When true, the next resume() also restarts the music, then clears this flag.
     */
    public boolean isPlayOnStart = false;
    /**
     * Records whether time was running when pause() ran, so resume() only restarts a timer that
     * was running before.
     */
    public boolean isPlaying = false;
    public WorkoutProgress progress;

    public ExercisePresenter(Context context, ExerciseDisplay view) {
        super(context, view);
        progress = new WorkoutProgress(context);
    }

    @Override
    public void pause() {
        // The running state must be saved before it is cleared, otherwise resume() could never
        // restart it.
        isPlaying = progress.isTimeRunning;
        progress.isTimeRunning = false;
        refreshTimer();
    }

    @Override
    public void pause(boolean playOnStart) {
        isPlayOnStart = playOnStart;
        pause();
    }

    @Override
    public void togglePause() {
        // refreshTimer then either stops the animation or restarts it from the stored secondsLeft.
        progress.isTimeRunning = !progress.isTimeRunning;
        refreshTimer();
    }

    @Override
    public void onPhaseFinished(ExercisePhase phase) {
        // READY and REST both lead into EXERCISE. EXERCISE leads to REST before the next item, or
        // to the finished screen after the last item.
        switch (phase) {
            case READY:
            case REST:
                setExercisePhase(ExercisePhase.EXERCISE);
                break;
            case EXERCISE:
                // The count goes up before the last-step check, so the finished screen includes
                // the exercise that just ended.
                progress.exerciseCount++;
                if (isValidStep(progress.step + 1)) {
                    // REST is set before the step advances, so updateTitle's REST branch reads the
                    // item at the new step as the upcoming exercise.
                    setExercisePhase(ExercisePhase.REST);
                    advanceStep(1);
                } else {
                    view.showFinished(progress.workout, progress.exerciseCount, progress.totalTime);
                    // Returns early so that no title or timer update follows the finished screen.
                    return;
                }
                break;
        }
        updateTitle();
        refreshTimer();
    }

    @Override
    public void resume() {
        if (isPlaying) {
            progress.isTimeRunning = true;
            refreshTimer();
        }
        if (isPlayOnStart) {
            view.resumeMusic();
            isPlayOnStart = false;
        }
    }

    /**
     * Moves by movement items and restarts at READY. A target outside 0..size-1 shows a toast and
     * changes nothing. For example, step 0 with movement -1 gives -1, so the "previous" error
     * toast shows.
     */
    @Override
    public void moveStep(int movement) {
        int newStep = progress.step + movement;
        if (newStep < 0) {
            Toast.makeText(context, context.getString(R.string.error_prev), Toast.LENGTH_SHORT).show();
            return;
        } else if (newStep >= progress.getItems().size()) {
            Toast.makeText(context, context.getString(R.string.error_next), Toast.LENGTH_SHORT).show();
            return;
        }
        setExercisePhase(ExercisePhase.READY);
        advanceStep(movement);
        updateTitle();
        refreshTimer();
    }

    @Override
    public void setSecondsLeft(long secondsLeft) {
        progress.secondsLeft = secondsLeft;
    }

    @Override
    public void setTotalTime(long totalSeconds) {
        progress.totalTime = totalSeconds;
    }

    /**
     * Pauses first so that the countdown stops while the details are shown. resume() can restart
     * it later.
     */
    @Override
    public void openDetails() {
        pause();
        view.showExerciseDetails(progress.currentItem);
    }

    @Override
    public void loadWorkout(Exercise workout, List<GuideItem> items) {
        progress.workout = workout;
        progress.items = items;

        AppPreferences preferences = AppPreferences.getInstance(context);
        // Sound shows as on if any one of music, TTS or sound is enabled.
        boolean soundOn = preferences.isBackgroundMusicEnabled() ||
                preferences.isTtsEnabled() ||
                preferences.isSoundEnabled();
        view.setSoundOn(soundOn);

        // Starts the workout one second later through a Handler on the current thread's looper.
        new Handler().postDelayed(this::startWorkout, 1000);
    }

    /**
     * Sets time running, puts the phase in READY with a full countdown, and loads the item at the
     * current step, since a movement of 0 keeps the step.
     */
    public final void startWorkout() {
        progress.isTimeRunning = true;
        setExercisePhase(ExercisePhase.READY);
        advanceStep(0);
        updateTitle();
        refreshTimer();
    }

    /**
     * Builds the title line from the phase and running state. Running REST shows the rest label
     * with the next item's name. Running READY shows the item name with the ready text. Running
     * EXERCISE shows the running text, or the finish text on the last item. When paused, only
     * READY keeps a description; every other phase shows the name with an empty description.
     */
    public final void updateTitle() {
        String title, description;
        if (progress.isTimeRunning) {
            switch (progress.phase) {
                case REST:
                    description = context.getString(R.string.format_next_exercise, progress.getItems().get(progress.step).getName());
                    view.showTitle(context.getString(R.string.type_rest), description);
                    return;
                case READY:
                    title = progress.currentItem.getName();
                    description = context.getString(R.string.type_ready);
                    break;
                case EXERCISE:
                    description = isValidStep(progress.step + 1) ? context.getString(R.string.type_runing) : context.getString(R.string.finish);
                    view.showTitle(progress.currentItem.getName(), description);
                    return;
                default:
                    return;
            }
        } else {
            switch (progress.phase) {
                case READY:
                    title = progress.currentItem.getName();
                    description = context.getString(R.string.type_ready);
                    break;
                default:
                    title = progress.currentItem.getName();
                    description = "";
                    break;
            }
        }
        view.showTitle(title, description);
    }

    /**
     * Applies movement to the step. A step in range becomes currentItem and its video is shown
     * with a 1-based position, so step 2 of 5 items shows 3 of 5. Out of range, it shows the
     * finished screen instead.
     */
    public final void advanceStep(int movement) {
        progress.step += movement;
        if (isValidStep(progress.step)) {
            progress.currentItem = progress.getItems().get(progress.step);
            if (isValidStep(progress.step)) {
                view.showVideo(progress.currentItem.getAbsVideo(), progress.currentItem.getName(), progress.step + 1, progress.getItems().size());
            }
        } else {
            view.showFinished(progress.workout, progress.exerciseCount, progress.totalTime);
        }
    }

    /**
     * Stops the animation when time is not running. Otherwise it restarts the countdown from
     * secondsLeft against the full length of the phase. Only the EXERCISE phase arms the halfway
     * cue.
     */
    public final void refreshTimer() {
        if (!progress.isTimeRunning) {
            view.stopAnimation();
            return;
        }
        long totalTime = 0;
        boolean halfwayCue = false;
        switch (progress.phase) {
            case REST:
                totalTime = progress.restSeconds;
                break;
            case EXERCISE:
                totalTime = progress.exerciseSeconds;
                halfwayCue = true;
                break;
            case READY:
                totalTime = progress.readySeconds;
                break;
        }
        view.doAnimation(progress.secondsLeft, totalTime, progress.phase, halfwayCue);
    }

    /**
     * Resets the countdown to the full length of the phase, so secondsLeft holds the seconds
     * left. For example, REST with restSeconds 30 starts at 30.
     */
    public final void setExercisePhase(ExercisePhase phase) {
        progress.phase = phase;
        switch (phase) {
            case EXERCISE:
                progress.secondsLeft = progress.exerciseSeconds;
                break;
            case REST:
                progress.secondsLeft = progress.restSeconds;
                break;
            case READY:
                progress.secondsLeft = progress.readySeconds;
                break;
        }
    }

    /**
     * Checks that step is a valid index into the items. With an empty list it is false for every
     * step.
     */
    public final boolean isValidStep(int step) {
        return step >= 0 && step < progress.getItems().size();
    }
}
