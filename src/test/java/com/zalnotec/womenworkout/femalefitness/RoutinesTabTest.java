/*
 * Tests the Routines tab of MainActivity and its link to the home tab. User routines are seeded as
 * Exercise rows, and the adapter's item list wraps them between a leading "" entry for the tip and
 * a trailing null for the ad slot. The tests check the empty tab, the order of seeded routines,
 * marking a routine so it shows in the home tab's liked group, and deleting one through the
 * long-click dialogs. click, seedRoutine and layout are static and package-visible so other tests
 * can use them.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.workout.data.Exercise;
import app.workout.data.Routine;


import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home.HomeFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.RountiesFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.RountineAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoutinesTabTest {
    private MainActivity activity;
    private RountiesFragment fragment;

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    /**
     * Idling after the click runs whatever the click posted before the caller checks state.
     */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A user routine, as createRoutine writes it. */
    static void seedRoutine(String name) {
        // The id is "rountine_" plus the name, which is how the tests find a routine again through
        // homeItemDao().find.
        App.repository.database.homeItemDao().insert(new Exercise(name, "", "rountine_" + name, "rountine", true, 0));
    }

    private void openTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigation.setSelectedItemId(R.id.tabRoutines);
        ShadowLooper.idleMainLooper();
        fragment = (RountiesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        layout(fragment.recyclerView);
    }

    static void layout(RecyclerView recyclerView) {
        // Exact 480×2000 specs and a layout pass make RecyclerView bind holders for the visible
        // rows; without them, lookups by position return null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
    }

    private RountineAdapter.ItemViewHolder row(int position) {
        return (RountineAdapter.ItemViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void withoutRoutinesTheTabShowsTheTip() {
        openTab();
        assertEquals("Routines", activity.toolbar.getTitle().toString());
        // With no routines, the items are only the tip entry "" and the null ad slot.
        assertEquals(Arrays.asList("", null), fragment.adapter.items);
        View tip = fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.routine_tip), ((TextView) tip).getText().toString());
        assertEquals(View.GONE, fragment.loadingView.getVisibility());
        // The ad slot comes last and hides itself, since no ad loads.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView.getVisibility());
    }

    @Test
    public void seededRoutinesAreListedAfterTheTip() {
        seedRoutine("Legs");
        seedRoutine("Arms");
        openTab();
        // Four items: the tip, Legs, Arms and the ad slot. Routines keep their insertion order.
        assertEquals(4, fragment.adapter.getItemCount());
        assertEquals("Legs", row(1).tvExTitle.getText().toString());
        assertEquals("Arms", row(2).tvExTitle.getText().toString());
        assertEquals(View.VISIBLE, row(1).buttonMore.getVisibility());
    }

    @Test
    public void markedRoutineJoinsTheLikedGroupOfTheHomeTab() {
        seedRoutine("Legs");
        seedRoutine("Arms");
        openTab();
        // Row 2 is Arms. The mark is stored at once, so the DAO already reports isMark without a
        // looper idle.
        row(2).buttonMark.performClick();
        assertTrue(App.repository.database.homeItemDao().find("rountine_Arms").isMark());

        activity.showHomeTab();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        List<Routine> groups = home.adapter.items;
        // The liked group comes last among the home tab's groups and holds only the marked Arms.
        Routine liked = groups.get(groups.size() - 1);
        assertEquals(activity.getString(R.string.liked_routine), liked.getName());
        assertEquals(1, liked.getExercises().size());
        assertEquals("Arms", liked.getExercises().get(0).getName());
    }

    @Test
    public void deleteThroughTheDialogRemovesTheRoutine() {
        seedRoutine("Legs");
        seedRoutine("Arms");
        openTab();
        // The long click opens an options list. Item 1 is clicked, and the confirmation's positive
        // button removes Legs.
        row(1).itemView.performLongClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(App.repository.database.homeItemDao().find("rountine_Legs"));
        // The adapter drops from four items to three, and Arms moves up to position 1. The items
        // list is not typed as Exercise, hence the cast.
        assertEquals(3, fragment.adapter.getItemCount());
        assertEquals("Arms", ((Exercise) fragment.adapter.items.get(1)).getName());
    }
}
