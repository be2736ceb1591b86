/*
 * Checks the workout detail screen. open builds DetailExerciseActivity from an Intent that carries
 * an Exercise under "data", and row lays a RecyclerView out at 480 by 2000 so that a holder exists
 * at a position. The tests compare what the screen shows with the seeded Room rows read through
 * App.repository; because TestSupport runs Room and Rx work at once, an insert reaches the list
 * after one idle. Other tests follow the Intents that the screens start, from the home carousel
 * into this screen and from Start into StartExerciseActivity.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.RoutineRepository;
import app.workout.data.Exercise;
import app.workout.data.GuideItem;

import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.detail.exercise.ExerciseAdapter;
import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home.HomeAdapter;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home.HomeFragment;
import com.zalnotec.womenworkout.femalefitness.ui.start.StartExerciseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkoutScreenTest {

    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    static RoutineRepository repository() {
        return App.repository;
    }

    static DetailExerciseActivity open(Exercise workout) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailExerciseActivity.class);
        // With a null workout the extra is left out, which is the case
        // withoutAWorkoutShowsTheError checks.
        if (workout != null) {
            intent.putExtra("data", workout);
        }
        DetailExerciseActivity activity = Robolectric.buildActivity(DetailExerciseActivity.class, intent).setup().get();
        // Lets results that the list's query posted to the main looper reach the adapter before
        // the asserts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // EXACTLY specs fix the size whatever the layout params are; without a measure and a
        // layout the RecyclerView binds no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Gives null if the position is not laid out within the 2000 pixels.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTheSeededExercisesAndShowsOneInTheDialog() {
        Exercise workout = repository().database.homeItemDao().find("hiit");
        List<GuideItem> seeded = repository().database.exerciseDao().findAllWeek("hiit");
        DetailExerciseActivity activity = open(workout);

        assertEquals(workout.getName(), activity.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.llDesc.getVisibility());
        // One row is expected for each GuideItem seeded under "hiit".
        assertEquals(seeded.size(), activity.recyclerView.getAdapter().getItemCount());
        ExerciseAdapter.ViewHolder second = (ExerciseAdapter.ViewHolder) row(activity.recyclerView, 1);
        assertEquals(seeded.get(1).getName(), second.tvName.getText().toString());

        second.itemView.performClick();
        // Tapping the row is expected to open a dialog that names the tapped exercise.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(seeded.get(1).getName(), ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());

        // The list follows the table.
        GuideItem extra = new GuideItem("Extra", seeded.get(0).getImage(), "", "", "hiit");
        repository().database.exerciseDao().insertWorkout(Collections.singletonList(extra));
        // The insert changes the observed table, the list's query runs again, and the idle lets
        // the new result reach the adapter, giving one row more than seeded.
        ShadowLooper.idleMainLooper();
        assertEquals(seeded.size() + 1, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void featuredSlideOpensItsWorkoutWithItsExerciseCount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Position 0 of the home list is expected to be the carousel; the row helper of
        // HomeTabTest lays the list out first.
        HomeAdapter.SlideViewHolder carousel = (HomeAdapter.SlideViewHolder) HomeTabTest.row(home.recyclerView, 0);
        ((ViewGroup) carousel.carouselView.getChildAt(0)).getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("hiit", ((Exercise) next.getParcelableExtra("data")).getNamefit());

        DetailExerciseActivity activity = Robolectric.buildActivity(DetailExerciseActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        int seeded = repository().database.exerciseDao().findAllWeek("hiit").size();
        // The count is shown as the number followed by " exercises", for example 12 gives "12
        // exercises".
        assertEquals(seeded + " exercises", activity.tvExCount.getText().toString());
    }

    @Test
    public void startOpensThePlayerWithTheExercises() {
        Exercise workout = repository().database.homeItemDao().find("hiit");
        DetailExerciseActivity activity = open(workout);
        activity.findViewById(R.id.buttonStart).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartExerciseActivity.class.getName(), next.getComponent().getClassName());
        // The player gets the exercises as a parcelable list under "items", next to the workout
        // itself under "data".
        List<GuideItem> items = next.getParcelableArrayListExtra("items");
        assertEquals(repository().database.exerciseDao().findAllWeek("hiit").size(), items.size());
        assertEquals("hiit", ((Exercise) next.getParcelableExtra("data")).getNamefit());
        // Start is expected to finish the detail screen once it has launched the player.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customRoutineHidesTheDescription() {
        Exercise workout = repository().database.homeItemDao().find("hiit");
        // The type "rountine", spelled as here, is what the screen takes as a custom routine and
        // so hides the description for.
        workout.setType("rountine");
        assertEquals(View.GONE, open(workout).llDesc.getVisibility());
    }

    @Test
    public void withoutAWorkoutShowsTheError() {
        // Without a "data" extra the screen shows its error view.
        assertEquals(View.VISIBLE, open(null).tvError.getVisibility());
    }
}
