/*
 * Wraps a kept step query, so each call reads the matching rows again as ExerciseDetail objects
 * through ExerciseDetailDaoImpl.read.
 */
package app.exercise.storage;

import androidx.room.RoomSQLiteQuery;

import app.workout.data.ExerciseDetail;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query of table step again each time it is called (an observed query).
 */
public class StepDaoQuery implements Callable<List<ExerciseDetail>> {
    public final ExerciseDetailDaoImpl dao;
    public final RoomSQLiteQuery query;

    public StepDaoQuery(ExerciseDetailDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ExerciseDetail> call() {
        // The query is not released here, so the next call can reuse it.
        return CursorRows.list(dao.db, query, ExerciseDetailDaoImpl::read);
    }
}
