/*
 * Checks the seeded Room database through App.repository after TestSupport.setUp: schema
 * validation, the seed rows, the weight queries and the grouping of liked routines. The first test
 * reads a new database. The others write weights or a routine and read back what the queries
 * derive from them.
 */
package com.zalnotec.womenworkout.femalefitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.RoomOpenHelper;

import app.database.DatabaseCallback;
import app.database.RoutineRepository;
import app.exercise.storage.WeightDao;
import app.workout.data.BodyStats;
import app.workout.data.Exercise;
import app.workout.data.Routine;
import app.workout.data.WeightEntry;

import com.zalnotec.womenworkout.femalefitness.data.AppDatabase_Impl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private RoutineRepository repository;

    @Before
    public void setUp() {
        TestSupport.setUp();
        repository = App.repository;
    }

    @Test
    public void newDatabaseHoldsTheSeedAndPassesTheSchemaCheck() {
        AppDatabase_Impl database = (AppDatabase_Impl) repository.database;
        // Runs the schema check directly on the open database; on failure the message carries
        // expected against found.
        RoomOpenHelper.ValidationResult result = new DatabaseCallback(database, 2)
                .onValidateSchema(database.getOpenHelper().getWritableDatabase());
        assertTrue(result.expectedFoundMsg, result.isValid);

        // Seed: three categories, and a banner first among the home items.
        assertEquals(3, database.categoryDao().getAll().blockingGet().size());
        List<Exercise> slides = repository.getHomeItems();
        assertEquals("ic_banner", slides.get(0).getImage());
        // Slides 1 to 4 follow the banner; each has a non-empty getDescriptionVi and is the first
        // row findAllWeek returns for its own namefit.
        for (Exercise slide : slides.subList(1, 5)) {
            assertNotNull(slide);
            assertTrue(slide.getDescriptionVi().length() > 0);
            assertEquals(slide.getNamefit(), database.exerciseDao().findAllWeek(slide.getNamefit()).get(0).getNamefit());
        }
        assertEquals(3, database.homeItemDao().findAll(1).size());
        assertEquals("Plank", database.exerciseDetailDao().find("plank").getName());
        // A new database holds no history or weight for any date.
        assertNull(database.historyDao().findByDate("01/01/2024"));
        assertTrue(database.historyDao().getAll().blockingGet().isEmpty());
        assertNull(database.weightDao().find("01/01/2024"));
    }

    @Test
    public void weightSummaryQueriesFollowTheLoggedRows() {
        WeightDao weights = repository.database.weightDao();
        // On an empty table the scalar queries give 0 and the average gives null.
        assertEquals(0f, weights.findLatestWeight(), 0f);
        assertEquals(0f, weights.findDifferenceWeight(), 0f);
        assertEquals(0f, weights.findAsScaleWeight(), 0f);
        assertNull(weights.getAverageWeight());

        weights.insert(new WeightEntry(60f, "01/01/2024"));
        weights.insert(new WeightEntry(64f, "02/01/2024"));
        assertEquals(64f, weights.findLatestWeight(), 0.01f);
        // The difference is last minus first, 64 − 60 = 4; the average is (60 + 64) / 2 = 62.
        assertEquals(4f, weights.findDifferenceWeight(), 0.01f);
        assertEquals(64f, weights.findAsScaleWeight(), 0.01f);
        assertEquals(62f, weights.getAverageWeight(), 0.01f);
        assertEquals(60f, weights.getFirstWeight(), 0.01f);
        assertEquals(64f, weights.getLastWeight(), 0.01f);
    }

    @Test
    public void savingTwiceADayKeepsOneRowForToday() {
        repository.saveWeightAndObserveSummary(60f).blockingFirst();
        // Both saves land on today's key, so the second replaces the first: the minimum and
        // average are 58, and only one entry has a positive weight.
        BodyStats stats = repository.saveWeightAndObserveSummary(58f).blockingFirst();
        assertEquals(58f, stats.getMinWeight(), 0.01f);
        assertEquals(58f, repository.database.weightDao().getAverageWeight(), 0.01f);
        long logged = stats.getWeights().stream().filter(entry -> entry.getWeight() > 0).count();
        assertEquals(1, logged);
    }

    @Test
    public void markedRoutineFormsTheLikedGroupLast() {
        // The three seeded categories give three rows before any routine is marked.
        List<Routine> rows = repository.loadExercisesIntoCategories(repository.database.categoryDao().getAll().blockingGet());
        assertEquals(3, rows.size());

        Exercise routine = repository.createRoutine("Mine",
                Collections.singletonList(repository.database.exerciseDetailDao().find("plank")), "");
        // Marking the routine and updating it adds a fourth, liked group at the end, titled from
        // R.string.liked_routine and holding that routine with its one exercise.
        routine.setMark(true);
        repository.database.homeItemDao().update(routine);

        rows = repository.loadExercisesIntoCategories(repository.database.categoryDao().getAll().blockingGet());
        assertEquals(4, rows.size());
        Routine liked = rows.get(3);
        assertEquals(App.instance.getString(R.string.liked_routine), liked.getName());
        assertEquals("Mine", liked.getExercises().get(0).getName());
        assertEquals(1, liked.getExercises().get(0).getCountExercise());
        assertTrue(liked.getExercises().get(0).isCustomRoutine());
    }
}
