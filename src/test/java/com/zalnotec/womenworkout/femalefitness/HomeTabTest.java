/*
 * Robolectric tests of the home tab: the category list, the featured carousel, the locks on
 * workout cards and the loading view after a failed query. setUp builds MainActivity and idles the
 * looper so HomeFragment has loaded before each test reads it. row forces a fixed-size layout so
 * holders exist for any position. card applies it twice, first to the outer list and then to a
 * category's inner list.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.data.Exercise;
import app.workout.data.Routine;

import com.zalnotec.womenworkout.femalefitness.ui.detail.category.DetailCategoryActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity activity;
    private HomeFragment fragment;

    @Before
    public void setUp() {
        TestSupport.setUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Brings a row of the home list into view and returns its holder. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolls first so the row gets laid out even when it is beyond the first screen.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // Measures and lays out at 480 x 2000 by hand, because Robolectric draws nothing; without
        // a layout pass findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The card of a workout in a category row of the home tab. */
    private View card(int row, int card) {
        HomeAdapter.ViewHolder holder = (HomeAdapter.ViewHolder) row(fragment.recyclerView, row);
        // The row's inner list is a RecyclerView of its own and needs the same layout pass.
        return row(holder.recyclerViewSub, card).itemView;
    }

    @Test
    public void listsTheSeededCategoriesAndTheFeaturedSlides() {
        List<String> titles = new ArrayList<>();
        for (Routine routine : fragment.adapter.getItems()) {
            titles.add(routine.getName());
        }
        // The first item is the slide row, which has no name, so it prints as null before the
        // three seeded categories.
        assertEquals("[null, Full body, Lower body, Abs]", titles.toString());
        HomeAdapter.ViewHolder lowerBody = (HomeAdapter.ViewHolder) row(fragment.recyclerView, 2);
        assertEquals("Lower body", lowerBody.tvTitle.getText().toString());
        // Lower body holds two workouts.
        assertEquals(2, lowerBody.recyclerViewSub.getAdapter().getItemCount());

        List<String> slides = new ArrayList<>();
        for (Exercise slide : fragment.adapter.slides) {
            // The banner is the slide with id -1; the rest are named by namefit.
            slides.add(slide.getId() == -1 ? "banner" : slide.getNamefit());
        }
        assertEquals("[banner, hiit, morning, buttintermediate, bikiniworkout]", slides.toString());
        HomeAdapter.SlideViewHolder carousel = (HomeAdapter.SlideViewHolder) row(fragment.recyclerView, 0);
        // Five pages: the banner and the four slides.
        assertEquals(5, carousel.carouselView.getPageCount());
    }

    @Test
    public void lockZeroWorkoutOpensItsDetailScreen() {
        // Row 1, card 0 opens its detail screen directly.
        card(1, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailExerciseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void lockOneShowsThePremiumDialogWithTheVideoChoice() {
        // Row 2, card 0 is locked and its dialog offers the video choice.
        card(2, 0).performClick();
        ShadowLooper.idleMainLooper();
        PremiumDialog dialog = (PremiumDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttonWatchAd).getVisibility());

        // No ad ever loads: watching one only explains that.
        dialog.findViewById(R.id.buttonWatchAd).performClick();
        assertEquals(activity.getString(R.string.error_load_ad), ShadowToast.getTextOfLatestToast());
        // The dialog closes and nothing starts.
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lockTwoDialogHasNoVideoAndItsPremiumChoiceOpensTheOffer() {
        // Row 2, card 1 has the other lock: no video button, only the premium choice.
        card(2, 1).performClick();
        ShadowLooper.idleMainLooper();
        PremiumDialog dialog = (PremiumDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.buttonWatchAd).getVisibility());
        dialog.findViewById(R.id.buttonPremium).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bannerSlideOpensTheOfferAndMoreOpensTheCategory() {
        HomeAdapter.SlideViewHolder carousel = (HomeAdapter.SlideViewHolder) row(fragment.recyclerView, 0);
        ((ViewGroup) carousel.carouselView.getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());

        HomeAdapter.ViewHolder abs = (HomeAdapter.ViewHolder) row(fragment.recyclerView, 3);
        abs.buttonMore.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The more button passes its category as the "category" Parcelable extra.
        assertEquals("Abs", ((Routine) next.getParcelableExtra("category")).getName());
    }

    @Test
    public void aFailedQueryStillHidesTheLoadingView() {
        // Dropping the table makes the category query fail on the next main screen.
        App.repository.database.getOpenHelper().getWritableDatabase().execSQL("drop table home_category");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) again.getSupportFragmentManager().findFragmentById(R.id.container);
        // The loading view is hidden even though no data arrived.
        assertEquals(View.GONE, home.loadingView.getVisibility());
    }
}
