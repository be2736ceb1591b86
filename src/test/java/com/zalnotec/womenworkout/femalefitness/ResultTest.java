/*
 * Tests ResultActivity as the player opens it, with the "hiit" workout, a count of 2 and a number
 * of seconds. Finishing must save one history row, show the Day One trophy only once, add the
 * seconds toward time trophies, and keep the "self" preference at 1 for two workouts on one day.
 * The weight tests check that an empty weight changes nothing, and that a weight entered in pounds
 * is stored in kilograms.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.database.WeightUnit;
import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.workout.data.Exercise;

import com.zalnotec.womenworkout.femalefitness.ui.result.ResultActivity;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private Application app;

    @Before
    public void setUp() {
        TestSupport.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    /** The result screen as the player opens it after a workout of two exercises and a minute. */
    private ResultActivity finishWorkout() {
        return finishWorkout(60);
    }

    /**
     * ResultActivity.start is called on a plain host, and the intent it starts is fed to
     * Robolectric, so the screen receives the same extras the player would send.
     */
    private ResultActivity finishWorkout(long seconds) {
        Exercise workout = App.repository.database.homeItemDao().find("hiit");
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        ResultActivity.start(host, workout, 2, seconds);
        return Robolectric.buildActivity(ResultActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static int historyRows() {
        // blockingGet waits for the DAO's result, so the count is current when the assert runs.
        return App.repository.database.historyDao().getAll().blockingGet().size();
    }

    /**
     * Walks the view tree depth-first and joins every TextView's text with newlines. Views that
     * are neither text nor groups add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * The check is false for a null or hidden dialog. Otherwise it searches the whole window's
     * text for DAY_ONE's title string.
     */
    private static boolean showsDayOne(Dialog dialog) {
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView())
                .contains(RuntimeEnvironment.getApplication().getString(Trophy.DAY_ONE.titleRes));
    }

    @Test
    public void finishingAWorkoutSavesItAndShowsDayOne() {
        int before = historyRows();
        ResultActivity activity = finishWorkout();
        // Each finished workout adds exactly one history row.
        assertEquals(before + 1, historyRows());
        assertEquals("2", activity.tvExercises.getText().toString());
        assertTrue(showsDayOne(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aSecondWorkoutDoesNotShowDayOneAgain() {
        // After the first finish shows Day One and is dismissed, a second finish may show no new
        // dialog, in which case the latest is still the first. Any dialog it does show must not be
        // Day One.
        finishWorkout();
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        finishWorkout();
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == first || !showsDayOne(latest));
    }

    @Test
    public void timeTrophiesAddUpTheWorkoutTime() {
        // The seconds of a single workout, 7300 here, already count toward the total that unlocks
        // TIME_1.
        finishWorkout(7300);
        assertTrue(AppPreferences.getInstance(app).isTrophyUnlocked(Trophy.TIME_1));
    }

    @Test
    public void aSecondWorkoutOnTheSameDayKeepsTheStreak() {
        finishWorkout();
        finishWorkout();
        // Two workouts on the same day leave "self" at 1, so the count rises per day rather than
        // per workout.
        assertEquals(1, AppPreferences.getInstance(app).preferences.getInt("self", 0));
    }

    @Test
    public void anEmptyWeightLeavesTheStoredWeight() {
        // A stored weight of 60 kg must survive a Done with an empty weight field, and no weight
        // row is written for today.
        AppPreferences.getInstance(app).saveWeight(60, WeightUnit.KG);
        ResultActivity activity = finishWorkout();
        activity.edtWeight.setText("");
        activity.findViewById(R.id.buttonDone).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(60f, AppPreferences.getInstance(app).getSavedWeight(), 0.001f);
        assertNull(App.repository.database.weightDao().find(AppUtils.formatDate(Calendar.getInstance())));
    }

    @Test
    public void measurementsWriteTheWeightRowInKilograms() {
        ResultActivity activity = finishWorkout();
        // The unit is forced to pounds on the screen itself. 132.3 lb × 0.4536 ≈ 60.01 kg, which
        // the row must hold within 0.1.
        activity.weightUnit = WeightUnit.LB;
        activity.edtWeight.setText("132.3");
        activity.edtHeight.setText("170");
        activity.findViewById(R.id.buttonSave).performClick();
        assertEquals(60f, App.repository.database.weightDao().find(AppUtils.formatDate(Calendar.getInstance())).getWeight(), 0.1f);
        assertFalse(activity.tvBmi.getText().toString().isEmpty());
    }
}
