/*
 * Robolectric tests of the category screen, reached as a user does, from the more button of a home
 * row. openCategory and workout are static so other tests can reuse them, and both rely on
 * HomeTabTest.row to bind rows in the list. The seeded data fixes what each position holds: home
 * row 1 is Full body, whose workout at 0 opens directly and whose workout at 2 is locked.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.content.Intent;
import android.view.View;


import com.zalnotec.womenworkout.femalefitness.ui.detail.category.DetailCategoryActivity;
import com.zalnotec.womenworkout.femalefitness.ui.detail.category.HomeExerciseAdapter;
import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.dialog.PremiumDialog;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home.HomeAdapter;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home.HomeFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act.PremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    /** Opens the category screen as a user does: the more button of a home row. */
    static DetailCategoryActivity openCategory(int homeRow) {
        // The main screen is built and idled so the home list is loaded before its row is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        ((HomeAdapter.ViewHolder) HomeTabTest.row(home.recyclerView, homeRow)).buttonMore.performClick();
        // The intent the more button started is reused as is, carrying the chosen category.
        Intent intent = shadowOf(main).getNextStartedActivity();
        DetailCategoryActivity activity = Robolectric.buildActivity(DetailCategoryActivity.class, intent).setup().get();
        // Idled again so the screen's own load finishes.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static View workout(DetailCategoryActivity activity, int position) {
        return HomeTabTest.row(activity.recyclerView, position).itemView;
    }

    @Test
    public void listsTheCategoryWorkouts() {
        DetailCategoryActivity activity = openCategory(1);
        // Full body becomes the bar title; its third workout shows five exercises and a visible
        // lock.
        assertEquals("Full body", activity.getSupportActionBar().getTitle());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        HomeExerciseAdapter.ViewHolder fatBurning = (HomeExerciseAdapter.ViewHolder) HomeTabTest.row(activity.recyclerView, 2);
        assertEquals("Fat Burning", fatBurning.tvExTitle.getText().toString());
        assertEquals("5 exercises", fatBurning.tvExCount.getText().toString());
        assertEquals(View.VISIBLE, fatBurning.viewLock.getVisibility());
    }

    @Test
    public void lockZeroWorkoutOpensItsDetailScreen() {
        DetailCategoryActivity activity = openCategory(1);
        workout(activity, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailExerciseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void lockOneWorkoutAsksForPremium() {
        DetailCategoryActivity activity = openCategory(1);
        // Position 2 carries the lock, so a click shows the premium dialog instead of starting a
        // screen.
        workout(activity, 2).performClick();
        ShadowLooper.idleMainLooper();
        PremiumDialog dialog = (PremiumDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonWatchAd).performClick();
        // No ad can load, so watching one only shows the error toast and starts nothing.
        assertEquals(activity.getString(R.string.error_load_ad), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The dialog closes after the ad attempt, so the workout is clicked again to bring it
        // back.
        workout(activity, 2).performClick();
        ShadowLooper.idleMainLooper();
        ((PremiumDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.buttonPremium).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutACategoryItSaysSo() {
        // Built with no intent, so there is no category extra and the screen shows the error
        // toast.
        Robolectric.buildActivity(DetailCategoryActivity.class).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_home_category), ShadowToast.getTextOfLatestToast());
    }
}
