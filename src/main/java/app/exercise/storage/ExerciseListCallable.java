/*
 * Wraps a kept query, so each call reads the matching exercise rows again through
 * ExerciseDaoImpl.read.
 */
package app.exercise.storage;

import androidx.room.RoomSQLiteQuery;

import app.workout.data.GuideItem;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query of table exercise again each time it is called (an observed query).
 */
public class ExerciseListCallable implements Callable<List<GuideItem>> {
    public final ExerciseDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ExerciseListCallable(ExerciseDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<GuideItem> call() {
        // The query is not released here, so it can run again on the next call.
        return CursorRows.list(dao.database, query, ExerciseDaoImpl::read);
    }
}
