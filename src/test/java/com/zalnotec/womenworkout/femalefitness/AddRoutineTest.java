/*
 * Robolectric tests of making and editing a custom routine, driven through the buttons a user
 * taps. tapAdd starts from the Routines tab. pickTwo round-trips through ListStepActivity with
 * request code 10 and feeds its result back to the add screen. userRoutines reads the saved
 * routines straight from home_item. The purchase gate applies only when the screen is opened from
 * the tab; tests that build AddRountineActivity directly skip it.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.splash.AppPreferences;
import app.trophy.Trophy;
import app.workout.data.Exercise;

import billingstore.BillingProcessor;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.RountiesFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.AddRountineActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.list.ListStepActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRoutineTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    /** Routines tab, add button: returns what the tab started, if anything. */
    private Intent tapAdd() {
        // A new main screen each call; the tab is selected and the looper idled so its fragment is
        // attached before the button is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setSelectedItemId(R.id.tabRoutines);
        ShadowLooper.idleMainLooper();
        RountiesFragment tab = (RountiesFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        RoutinesTabTest.click(tab.getView().findViewById(R.id.fabAdd));
        // Null when the tab showed a dialog instead of starting a screen.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The user's routines (home items of type rountine), newest last. */
    private static List<Exercise> userRoutines() {
        List<Exercise> routines = new ArrayList<>();
        // Matches the type by substring, so any home_item whose type contains "rountine" counts;
        // ordering by id keeps the newest last.
        try (Cursor cursor = App.repository.database.query(
                "select namefit from home_item where type like '%rountine%' order by id", null)) {
            while (cursor.moveToNext()) {
                // Each name is loaded again through the DAO to get the full Exercise.
                routines.add(App.repository.database.homeItemDao().find(cursor.getString(0)));
            }
        }
        return routines;
    }

    /** Picks the first two catalogue exercises through ListStepActivity. */
    private void pickTwo(AddRountineActivity add) {
        RoutinesTabTest.click(add.findViewById(R.id.buttonAdd));
        // The add button must start the picker for a result, so its reply can be routed back.
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(10, request.requestCode);
        ListStepActivity list = Robolectric.buildActivity(ListStepActivity.class, request.intent).setup().get();
        // Forces a layout so view holders exist for the first rows; without it
        // findViewHolderForAdapterPosition returns null.
        RoutinesTabTest.layout(list.recyclerView);
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.recyclerView.findViewHolderForAdapterPosition(i);
            ((CheckBox) row.itemView.findViewById(R.id.chk)).performClick();
        }
        // Start sets the picker's result intent with the checked exercises.
        RoutinesTabTest.click(list.findViewById(R.id.buttonStart));
        // Hands that intent back as if the picker had finished with RESULT_OK.
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // Lays out the routine's own list so its rows can be found and swiped later.
        RoutinesTabTest.layout(add.recyclerView);
    }

    @Test
    public void withAPurchasePickedExercisesBecomeANewRoutine() {
        // Marks the premium purchase so the tab opens the add screen instead of the premium
        // dialog.
        BillingProcessor.markPurchased("premium");
        Intent started = tapAdd();
        assertEquals(AddRountineActivity.class.getName(), started.getComponent().getClassName());
        AddRountineActivity add = Robolectric.buildActivity(AddRountineActivity.class, started).setup().get();
        pickTwo(add);
        assertEquals("2 exercises", add.tvExCount.getText().toString());

        RoutinesTabTest.click(add.findViewById(R.id.buttonCreate));
        // Create writes one routine named after the current title, deletable, with both exercises
        // under its namefit; it also earns the SCOUT trophy, shows the success toast and closes
        // the screen.
        assertEquals(1, userRoutines().size());
        Exercise routine = userRoutines().get(0);
        assertEquals(add.tvTitle.getText().toString(), routine.name);
        assertTrue(routine.enableDelete);
        assertEquals(2, App.repository.database.exerciseDao().findCountExercise(routine.namefit));
        assertTrue(AppPreferences.getInstance(add).isTrophyUnlocked(Trophy.SCOUT));
        assertEquals(add.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void withoutAPurchaseAddShowsThePremiumDialog() {
        // Without a purchase nothing is started and a dialog shows instead.
        assertNull(tapAdd());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void createWithoutExercisesShowsTheErrorAndWritesNothing() {
        // Built with no intent, so the screen starts with no exercises.
        AddRountineActivity add = Robolectric.buildActivity(AddRountineActivity.class).setup().get();
        RoutinesTabTest.click(add.findViewById(R.id.buttonCreate));
        assertEquals(add.getString(R.string.error_empty_exercise), ShadowToast.getTextOfLatestToast());
        // No row is written and the screen stays open.
        assertTrue(userRoutines().isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void swipedRowLeavesTheListAndTheSummaryFollows() {
        AddRountineActivity add = Robolectric.buildActivity(AddRountineActivity.class).setup().get();
        pickTwo(add);
        RecyclerView.ViewHolder row = add.recyclerView.findViewHolderForAdapterPosition(0);
        // The swipe callback is driven directly on the adapter; clearView ends the gesture as
        // ItemTouchHelper would.
        ItemTouchHelper.Callback callback = new app.media.swipe.SwipeTouchCallback(add.stepAdapter);
        callback.onSwiped(row, ItemTouchHelper.START);
        callback.clearView(add.recyclerView, row);
        assertEquals(1, add.stepAdapter.getItemCount());
        // The count text follows the adapter down to "1 exercises".
        assertEquals("1 exercises", add.tvExCount.getText().toString());
    }

    @Test
    public void editShowsTheRoutineAndSavesItsNewName() {
        AddRountineActivity first = Robolectric.buildActivity(AddRountineActivity.class).setup().get();
        pickTwo(first);
        // Granting the permissions up front lets AppUtils.requestPermissions call openPicker at
        // once, so the gallery pick starts without a permission dialog.
        shadowOf(first.getApplication()).grantPermissions(app.splash.Navigator.PERMISSIONS);
        shadowOf(first).clickMenuItem(R.id.menu_pick_gallery);
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/Pictures/legs.jpg")));
        RoutinesTabTest.click(first.findViewById(R.id.buttonCreate));
        Exercise routine = userRoutines().get(0);
        assertEquals("/sdcard/Pictures/legs.jpg", routine.getImage());

        // startWithData opens the screen in edit mode on the saved routine.
        AddRountineActivity.startWithData(first, routine);
        Intent edit = shadowOf(first).getNextStartedActivity();
        AddRountineActivity add = Robolectric.buildActivity(AddRountineActivity.class, edit).setup().get();
        // Edit mode labels the button Save and preloads the two exercises and the title.
        assertEquals(add.getString(R.string.save), add.tvButtonCreate.getText().toString());
        assertEquals(2, add.stepAdapter.getItemCount());
        assertEquals(routine.name, add.tvTitle.getText().toString());
        RoutinesTabTest.click(add.findViewById(R.id.buttonEditTitle));
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.getWindow().getDecorView().findViewById(R.id.editTitle)).setText("Evening");
        // Confirming the rename dialog changes the title before saving.
        RoutinesTabTest.click(rename.getButton(AlertDialog.BUTTON_POSITIVE));
        RoutinesTabTest.click(add.findViewById(R.id.buttonCreate));
        // Saving updates the existing row rather than adding one: still one routine, now named
        // "Evening", with the same two exercises.
        assertEquals(1, userRoutines().size());
        assertEquals("Evening", userRoutines().get(0).name);
        // No new picture was picked, so the routine keeps its own.
        assertEquals("/sdcard/Pictures/legs.jpg", userRoutines().get(0).getImage());
        assertEquals(2, App.repository.database.exerciseDao().findCountExercise(routine.namefit));
    }
}
