/*
 * Drives the workout player, StartExerciseActivity, through a short two-exercise run of the "hiit"
 * workout. setUp stores a 3-second exercise time and a 2-second rest time, then launches the
 * player the way the app does. The tests advance the main looper one second at a time and read
 * phase, step, secondsLeft and isTimeRunning from the presenter's WorkoutProgress. They cover the
 * full phase sequence and the result intent, the previous-button error, pause and resume, back
 * confirmation, and closing when there are no exercises.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.model.WorkoutProgress;
import app.splash.AppPreferences;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;
import app.workout.start.ExercisePresenter;
import app.workout.timer.ExerciseTimer.ExercisePhase;

import com.zalnotec.womenworkout.femalefitness.ui.result.ResultActivity;
import com.zalnotec.womenworkout.femalefitness.ui.start.StartExerciseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private StartExerciseActivity activity;
    private List<GuideItem> items;

    @Before
    public void setUp() {
        TestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the player reads these short timings when it is
        // created a few lines later.
        AppPreferences.getInstance(app).preferences.edit()
                .putInt("timeExercise", 3).putInt("timeRest", 2).commit();
        Exercise workout = App.repository.database.homeItemDao().find("hiit");
        // Keeping only the first two exercises lets the whole run finish well inside the 60-tick
        // loop below.
        items = App.repository.database.exerciseDao().findAllWeek("hiit").subList(0, 2);
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        // launch only builds and starts an intent from the host. The test captures that intent and
        // feeds it to Robolectric so the player gets exactly the extras launch wrote.
        StartExerciseActivity.launch(host, workout, items);
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(StartExerciseActivity.class, intent).setup().get();
    }

    private WorkoutProgress progress() {
        // The cast is needed because the activity's presenter field is not declared as
        // ExercisePresenter, and progress lives there.
        return ((ExercisePresenter) activity.presenter).progress;
    }

    private static void second() {
        // One call equals one countdown tick of the player's timer.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void runsEachExerciseThroughItsPhasesAndOpensTheResult() {
        // After one tick the player is still in READY on step 0, and the first exercise's name is
        // already on screen.
        second();
        assertEquals(ExercisePhase.READY, progress().phase);
        assertEquals(items.get(0).getName(), activity.tvName.getText().toString());

        // Only changes of "phase step" are recorded, so a phase lasting several ticks shows up
        // once. The loop stops when the player finishes or after 60 ticks, whichever comes first.
        List<String> phases = new ArrayList<>();
        phases.add(progress().phase + " " + progress().step);
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            second();
            String phase = progress().phase + " " + progress().step;
            if (!phase.equals(phases.get(phases.size() - 1))) {
                phases.add(phase);
            }
        }
        // Rest carries step 1, so rest is tied to the exercise that follows it rather than the one
        // just done.
        assertEquals(Arrays.asList("READY 0", "EXERCISE 0", "REST 1", "EXERCISE 1"), phases);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // "count" carries the number of exercises played, here the two kept by subList.
        assertEquals(2, result.getIntExtra("count", 0));
        // 11 ticks of ready, 4 + 4 of exercise and 3 of rest.
        assertEquals(22, result.getLongExtra("seconds", 0));
    }

    @Test
    public void previousOnTheFirstExerciseShowsTheError() {
        second();
        // Pressing previous on step 0 only shows the error_prev toast; the step stays 0.
        activity.findViewById(R.id.buttonPrev).performClick();
        assertEquals(activity.getString(R.string.error_prev), ShadowToast.getTextOfLatestToast());
        assertEquals(0, progress().step);
    }

    @Test
    public void pauseHoldsTheCountdownUntilResumed() {
        // Three seconds in, the test pauses. Five more seconds then must leave secondsLeft
        // unchanged, and after resuming, one tick lowers it by exactly one.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        activity.buttonPause.performClick();
        long left = progress().secondsLeft;
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(left, progress().secondsLeft);
        activity.buttonPause.performClick();
        second();
        assertEquals(left - 1, progress().secondsLeft);
    }

    @Test
    public void backAsksBeforeLeaving() {
        second();
        // Back stops the timer before the dialog appears. The positive button confirms leaving,
        // and the looper idle lets the posted close run before isFinishing is checked.
        activity.onBackPressed();
        assertFalse(progress().isTimeRunning);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutExercisesThePlayerCloses() {
        // Built with no intent, the player has no exercises and finishes itself. pause and destroy
        // check that the rest of the lifecycle still runs after that.
        StartExerciseActivity empty = Robolectric.buildActivity(StartExerciseActivity.class).setup().pause().destroy().get();
        assertTrue(empty.isFinishing());
    }
}
