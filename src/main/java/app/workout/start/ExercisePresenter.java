package app.workout.start;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import app.base.BasePresenter2;
import app.model.WorkoutProgress;
import app.splash.AppPreferences;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.workout.timer.ExerciseTimer.ExercisePhase;

import com.zalnotec.womenworkout.femalefitness.R;

import java.util.List;

public class ExercisePresenter extends BasePresenter2<ExerciseDisplay> implements ExerciseView {

    /**
     * Set by pause(boolean) and used once: resume() starts the animation and then clears it.
     */
    public boolean isPlayOnStart = false;
    /**
     * Records whether the timer was running at the last pause(), so resume() restarts only a timer
     * that was running.
     */
    public boolean isPlaying = false;
    public WorkoutProgress state;

    public ExercisePresenter(Context context, ExerciseDisplay view) {
        super(context, view);
        state = new WorkoutProgress(context);
    }

    @Override
    public void pause() {
        // Read the running flag before clearing it. In the other order isPlaying would always be
        // false and resume() would never restart the timer.
        isPlaying = state.isTimeRunning;
        state.isTimeRunning = false;
        refreshTimer();
    }

    @Override
    public void pause(boolean playOnStart) {
        isPlayOnStart = playOnStart;
        pause();
    }

    @Override
    public void togglePause() {
        // isPlaying is not updated here, so a later resume() still uses the value saved by the
        // last pause().
        state.isTimeRunning = !state.isTimeRunning;
        refreshTimer();
    }

    @Override
    public void onPhaseFinished(ExercisePhase type) {
        // READY and REST both lead into EXERCISE. After EXERCISE comes REST for the next step, or
        // the finish screen after the last step.
        switch (type) {
            case READY:
            case REST:
                setExercisePhase(ExercisePhase.EXERCISE);
                break;
            case EXERCISE:
                // Counts completed exercises. It is incremented before the end check so the finish
                // screen includes the last one.
                state.level++;
                if (isValidStep(state.step + 1)) {
                    setExercisePhase(ExercisePhase.REST);
                    advanceStep(1);
                } else {
                    view.showFinished(state.workout, state.level, state.totalTime);
                    // Returning skips the title and timer refresh, because no step remains to
                    // show.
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
            state.isTimeRunning = true;
            refreshTimer();
        }
        if (isPlayOnStart) {
            view.doAnimation();
            isPlayOnStart = false;
        }
    }

    @Override
    public void moveStep(int movement) {
        // An out-of-range move shows a toast and leaves the step and phase unchanged, e.g. step 0
        // with movement -1.
        int newStep = state.step + movement;
        if (newStep < 0) {
            Toast.makeText(context, context.getString(R.string.error_prev), Toast.LENGTH_SHORT).show();
            return;
        } else if (newStep >= state.getItems().size()) {
            Toast.makeText(context, context.getString(R.string.error_next), Toast.LENGTH_SHORT).show();
            return;
        }
        // Any manual move restarts the target step at READY with a fresh countdown.
        setExercisePhase(ExercisePhase.READY);
        advanceStep(movement);
        updateTitle();
        refreshTimer();
    }

    @Override
    public void setElapsedSeconds(long elapsedSeconds) {
        state.elapsedSeconds = elapsedSeconds;
    }

    @Override
    public void showElapsed(long totalSeconds) {
        state.totalTime = totalSeconds;
    }

    @Override
    public void openDetails() {
        pause();
        view.showExerciseDetails(state.currentItem);
    }

    @Override
    public void loadWorkout(Exercise workout, List<GuideItem> items) {
        state.workout = workout;
        state.items = items;

        AppPreferences preferences = AppPreferences.getInstance(context);
        // The premium flag is true if any one of music, TTS or sound is enabled.
        boolean hasPremium = preferences.isBackgroundMusicEnabled() ||
                preferences.isTtsEnabled() ||
                preferences.isSoundEnabled();
        view.setPremium(hasPremium);

        // The workout starts one second after loading. The no-argument Handler needs a Looper on
        // the calling thread.
        new Handler().postDelayed(this::startWorkout, 1000);
    }

    public final void startWorkout() {
        state.isTimeRunning = true;
        setExercisePhase(ExercisePhase.READY);
        // A zero move shows the current step without changing it. With an empty item list this
        // shows the finish screen instead.
        advanceStep(0);
        updateTitle();
        refreshTimer();
    }

    public final void updateTitle() {
        String title, description;
        // When REST starts, the step has already been advanced, so get(step) names the upcoming
        // exercise.
        if (state.isTimeRunning) {
            switch (state.state) {
                case REST:
                    description = context.getString(R.string.format_next_exercise, state.getItems().get(state.step).getName());
                    view.showTitle(context.getString(R.string.type_rest), description);
                    return;
                case READY:
                    title = state.currentItem.getName();
                    description = context.getString(R.string.type_ready);
                    break;
                case EXERCISE:
                    // On the last step the description reads as finish instead of running.
                    description = isValidStep(state.step + 1) ? context.getString(R.string.type_runing) : context.getString(R.string.finish);
                    view.showTitle(state.currentItem.getName(), description);
                    return;
                default:
                    return;
            }
        } else {
            switch (state.state) {
                case READY:
                    title = state.currentItem.getName();
                    description = context.getString(R.string.type_ready);
                    break;
                // While paused, any phase other than READY shows the item name with an empty
                // description.
                default:
                    title = state.currentItem.getName();
                    description = "";
                    break;
            }
        }
        view.showTitle(title, description);
    }

    public final void advanceStep(int movement) {
        state.step += movement;
        // If the step is out of range after the move, show the finish screen instead of indexing
        // into the items.
        if (isValidStep(state.step)) {
            state.currentItem = state.getItems().get(state.step);
            if (isValidStep(state.step)) {
                view.showVideo(state.currentItem.getAbsVideo(), state.currentItem.getName(), state.step + 1, state.getItems().size());
            }
        } else {
            view.showFinished(state.workout, state.level, state.totalTime);
        }
    }

    /**
     * When the timer is stopped, only the animation stops. Otherwise the animation restarts from
     * the stored seconds against the total for the current phase.
     */
    public final void refreshTimer() {
        if (!state.isTimeRunning) {
            view.stopAnimation();
            return;
        }
        long totalTime = 0;
        boolean stepByDrawable = false;
        switch (state.state) {
            case REST:
                totalTime = state.restSeconds;
                break;
            case EXERCISE:
                totalTime = state.goal;
                stepByDrawable = true;
                break;
            case READY:
                totalTime = state.best;
                break;
        }
        view.doAnimation(state.elapsedSeconds, totalTime, state.state, stepByDrawable);
    }

    /**
     * Resets the countdown to the full length of the phase, so elapsedSeconds holds the seconds
     * left. For example, REST with restSeconds 30 starts at 30.
     */
    public final void setExercisePhase(ExercisePhase type) {
        state.state = type;
        switch (type) {
            case EXERCISE:
                state.elapsedSeconds = state.goal;
                break;
            case REST:
                state.elapsedSeconds = state.restSeconds;
                break;
            case READY:
                state.elapsedSeconds = state.best;
                break;
        }
    }

    /**
     * A step is valid when 0 <= step < item count, so an empty list has no valid step.
     */
    public final boolean isValidStep(int step) {
        return step >= 0 && step < state.getItems().size();
    }
}
