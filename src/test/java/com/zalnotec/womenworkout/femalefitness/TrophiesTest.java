package com.zalnotec.womenworkout.femalefitness;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.b.k.s;

import app.database.WeightUnit;
import app.result.mvp.ResultPresenterImpl;
import app.result.mvp.ResultView;
import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.workout.data.Exercise;

import com.zalnotec.womenworkout.femalefitness.ui.trophies.TrophiesActivity;
import com.zalnotec.womenworkout.femalefitness.ui.trophies.TrophyGroupAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrophiesTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    private TrophiesActivity openTrophies() {
        TrophiesActivity activity = Robolectric.buildActivity(TrophiesActivity.class).setup().get();
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 4000);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int trophyCount(TrophiesActivity activity) {
        int count = 0;
        TrophyGroupAdapter adapter = (TrophyGroupAdapter) activity.recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            count += adapter.getItem(i).getTrophies().size();
        }
        return count;
    }

    /** The icon resource shown for the first trophy of the first group (DAY_ONE). */
    private static int dayOneIcon(TrophiesActivity activity) {
        LinearLayout trophies = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutTrophies);
        assertEquals("Day one", ((TextView) trophies.getChildAt(0).findViewById(R.id.tvTrophyTitle)).getText().toString());
        ImageView icon = trophies.getChildAt(0).findViewById(R.id.ivTrophy);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void freshInstallShowsAllTrophiesUnearned() {
        TrophiesActivity activity = openTrophies();
        assertEquals(8, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(25, trophyCount(activity));
        assertEquals("Completed 0%", activity.tvProgress.getText().toString());
        assertEquals(R.drawable.t_day_one, dayOneIcon(activity));
    }

    @Test
    public void oneShortWorkoutEarnsDayOne() {
        Exercise workout = new Exercise("Morning", "morning", "morning", "category", false, 3);
        new ResultPresenterImpl(RuntimeEnvironment.getApplication(), new NoResultView()).saveResult(workout, 1, 120);
        ShadowLooper.idleMainLooper();

        TrophiesActivity activity = openTrophies();
        assertEquals("Completed 4%", activity.tvProgress.getText().toString());
        assertEquals(R.drawable.t_day_one_finish, dayOneIcon(activity));
    }

    @Test
    public void trophyIsEarnedOnlyOnce() {
        assertTrue(s.i(Trophy.SCOUT));
        assertFalse(s.i(Trophy.SCOUT));
        assertTrue(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).isLoggedOn(Trophy.SCOUT));
    }

    @Test
    public void remindersOffSchedulesNoAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        App.repository.database.getOpenHelper().getWritableDatabase().execSQL(
                "insert into reminder (hour, minutes, repeats, enable, enable_delete) values (8, 0, '1,2,3,4,5,6,7', 1, 1)");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        s.Q0(context);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        AppPreferences.getInstance(context).preferences.edit().putBoolean("enableReminder", false).apply();
        s.Q0(context);
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    /** The result screen's callbacks are not under test here. */
    private static class NoResultView implements ResultView {
        @Override
        public void showResult(int caloriesBurned, float calories, String duration) {
        }

        @Override
        public void showWeight(String value, WeightUnit weightUnit) {
        }

        @Override
        public void showAchievements(List<Trophy> trophiesAchievement) {
        }

        @Override
        public void showHeight(float value, String displayUnit) {
        }
    }
}
