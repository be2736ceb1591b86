/*
 * Checks the trophies screen. openTrophies builds TrophiesActivity and gives its RecyclerView a
 * 1000 by 4000 layout so that rows are bound. trophyCount adds up the trophies over the adapter's
 * groups, and dayOneIcon reads the icon of the first trophy in the first row. One test earns a
 * trophy the way the app does, by finishing a workout through ResultActivity; another calls
 * AppUtils.unlockTrophy directly.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.workout.data.Exercise;

import com.zalnotec.womenworkout.femalefitness.ui.result.ResultActivity;
import com.zalnotec.womenworkout.femalefitness.ui.trophies.TrophiesActivity;
import com.zalnotec.womenworkout.femalefitness.ui.trophies.TrophyGroupAdapter;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
        // measure(0, 0) passes unspecified specs; the explicit layout bounds that follow are what
        // let findViewHolderForAdapterPosition(0) return a bound row.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 4000);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int trophyCount(TrophiesActivity activity) {
        int count = 0;
        TrophyGroupAdapter adapter = (TrophyGroupAdapter) activity.recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each adapter item is a group, so on a fresh install the 8 groups together hold 25
            // trophies.
            count += adapter.getItem(i).getTrophies().size();
        }
        return count;
    }

    /** The icon resource shown for the first trophy of the first group (DAY_ONE). */
    private static int dayOneIcon(TrophiesActivity activity) {
        LinearLayout trophies = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutTrophies);
        // Checks that child 0 is the Day one trophy before its icon is trusted.
        assertEquals("Day one", ((TextView) trophies.getChildAt(0).findViewById(R.id.tvTrophyTitle)).getText().toString());
        ImageView icon = trophies.getChildAt(0).findViewById(R.id.ivTrophy);
        // getCreatedFromResId gives the drawable's resource id, which the tests compare with
        // t_day_one or t_day_one_finish.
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
        // "morning" is looked up in the seeded home items of App.repository.
        Exercise workout = App.repository.database.homeItemDao().find("morning");
        // A plain Activity acts as the caller, so that the Intent ResultActivity.start launches
        // can be taken from its shadow and replayed.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        ResultActivity.start(host, workout, 3, 120);
        // Building ResultActivity from that Intent runs its setup, which is where this test
        // expects the trophy to be recorded.
        Robolectric.buildActivity(ResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();

        TrophiesActivity activity = openTrophies();
        // One trophy out of 25 earned gives 1/25 = 4%.
        assertEquals("Completed 4%", activity.tvProgress.getText().toString());
        assertEquals(R.drawable.t_day_one_finish, dayOneIcon(activity));
    }

    @Test
    public void trophyIsEarnedOnlyOnce() {
        // The first unlock returns true and the repeat returns false, while the preference still
        // reports the trophy unlocked.
        assertTrue(AppUtils.unlockTrophy(Trophy.SCOUT));
        assertFalse(AppUtils.unlockTrophy(Trophy.SCOUT));
        assertTrue(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).isTrophyUnlocked(Trophy.SCOUT));
    }
}
