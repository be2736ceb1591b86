/*
 * Tests the Report tab of MainActivity against rows written straight into the app's Room database.
 * History rows feed the workout count, exercise count, total duration and the calendar's day
 * flags. Saving the edit dialog writes today's weight and redraws BMI, height and the weight
 * chart. setUp makes the delayed statistics run in place, and tearDown undoes it. openTab is
 * called after the data is seeded so the fragment loads it on first display.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.database.Cursor;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.splash.AppPreferences;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.report.ReportFragment;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportTabTest {
    /**
     * Shared preferences wrapper, used to preset units and the log count before opening the tab.
     */
    private AppPreferences preferences;

    @Before
    public void setUp() {
        TestSupport.setUp();
        // The statistics are delayed one second on the computation scheduler: run that in place.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Resetting the RxJava handlers keeps the trampoline from leaking into other test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Opens the main screen, switches to the report tab and idles so loading finishes. The title
     * check confirms the tab really changed.
     */
    private ReportFragment openTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigation.setSelectedItemId(R.id.tabReport);
        ShadowLooper.idleMainLooper();
        assertEquals("Report", activity.toolbar.getTitle().toString());
        return (ReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private SupportSQLiteDatabase db() {
        // SQL goes through the Room open helper's writable database, so tests can insert rows the
        // DAOs would otherwise shape.
        return App.repository.database.getOpenHelper().getWritableDatabase();
    }

    /**
     * Dates are formatted with AppUtils.formatDate so they match the format the app's queries
     * compare against. calor is fixed at 0, time is in seconds and exercise_count is the exercise
     * total.
     */
    private void addHistory(Calendar day, int exercises, int seconds) {
        db().execSQL("INSERT INTO history (date, calor, time, exercise_count) VALUES (?, 0, ?, ?)",
                new Object[]{AppUtils.formatDate(day), seconds, exercises});
    }

    /** The day cell of the shown month, or null when it carries no flag. */
    private Object flagOf(ReportFragment fragment, int dayOfMonth) {
        // Child 1 of the calendar view is the grid of day cells. The first cell whose text equals
        // the day number is used, and its bottom compound drawable (index 3) is the flag. If no
        // cell matches, the test fails.
        GridLayout grid = (GridLayout) fragment.calendarView.getChildAt(1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            if (cell.getText().toString().equals(String.valueOf(dayOfMonth))) {
                return cell.getCompoundDrawables()[3];
            }
        }
        throw new AssertionError("no cell " + dayOfMonth);
    }

    @Test
    public void newUserSeesTheTabWithNothingSet() {
        ReportFragment fragment = openTab();
        assertEquals("Not set", fragment.tvBmi.getText().toString());
        assertEquals("Not set", fragment.tvHeight.getText().toString());
        assertEquals("0", fragment.tvWorkoutCount.getText().toString());
        assertEquals(View.GONE, fragment.progressLoading.getVisibility());
        assertNotNull(fragment.chart.getData());
    }

    @Test
    public void historySummaryAndCalendarFlags() {
        // Two workouts on the first and last day of this month give a count of 2, 5 + 7 = 12
        // exercises and 300 + 420 = 720 seconds. That duration is shown as "12:00".
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        addHistory(first, 5, 300);
        addHistory(last, 7, 420);

        ReportFragment fragment = openTab();
        assertEquals("2", fragment.tvWorkoutCount.getText().toString());
        assertEquals("12", fragment.tvExerciseCount.getText().toString());
        assertEquals("12:00", fragment.tvDuration.getText().toString());
        assertNotNull(flagOf(fragment, 1));
        assertNotNull(flagOf(fragment, last.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void workoutOnTheLastDayOfAnotherMonthIsFlagged() {
        // The repository looks months up in the current year only: in January the next month is used.
        boolean january = Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY;
        // The day is set to 1 before the month moves, so the shift cannot overflow. For example,
        // March 31 minus one month would otherwise land in March again. The day is then set to
        // that month's last day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, january ? 1 : -1);
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        addHistory(day, 3, 120);

        ReportFragment fragment = openTab();
        (january ? fragment.calendarView.forwardButton : fragment.calendarView.previousButton).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(flagOf(fragment, day.get(Calendar.DAY_OF_MONTH)));
        // Day 1 of that month has no history, so only the seeded day carries a flag.
        assertNull(flagOf(fragment, 1));
    }

    @Test
    public void savedGoalLogsTodaysWeightAndRedraws() {
        // Unit 0 for both weight and height gives kilograms and "CM" in the asserts below. A
        // stored log count of 9 makes this save the tenth log.
        preferences.preferences.edit().putInt("unitWeight", 0).putInt("unitHeight", 0)
                .putInt("countLogWeightHeight", 9).apply();
        ReportFragment fragment = openTab();

        fragment.getView().findViewById(R.id.buttonEdit).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etHeight)).setText("160");
        ((TextView) dialog.findViewById(R.id.etWeight)).setText("60");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // try-with-resources closes the cursor even when an assert inside fails.
        try (Cursor cursor = db().query("SELECT weight FROM weight WHERE date = ?",
                new Object[]{AppUtils.formatDate(Calendar.getInstance())})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(60f, cursor.getFloat(0), 0.01f);
        }
        // BMI from 60 kg and 160 cm is 60 / (1.6 × 1.6) = 23.4375, shown as "23.4".
        assertEquals("23.4", fragment.tvBmi.getText().toString());
        assertEquals("160.0 CM", fragment.tvHeight.getText().toString());
        // The chart's second data set holds the weights, and its last point must be the weight
        // just saved.
        LineDataSet weights = fragment.chart.getData().getDataSets().get(1);
        List<Entry> points = weights.getValues();
        assertEquals(60f, points.get(points.size() - 1).getY(), 0.01f);
        // The tenth log earns the first step-by-step trophy, which is listed.
        AlertDialog records = (AlertDialog) ShadowDialog.getLatestDialog();
        // The trophy dialog is a list, and its first item is the "Step 10" trophy earned by the
        // tenth log.
        assertEquals("Step 10", records.getListView().getAdapter().getItem(0));
    }
}
