/*
 * Wraps a kept home_item query, so each call reads the rows again through HomeItemDaoImpl.read.
 */
package app.exercise.storage;

import androidx.room.RoomSQLiteQuery;

import app.workout.data.Exercise;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query of table home_item again each time it is called (an observed query).
 */
public class HomeItemListCallable implements Callable<List<Exercise>> {
    public final HomeItemDaoImpl dao;
    public final RoomSQLiteQuery query;

    public HomeItemListCallable(HomeItemDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Exercise> call() {
        // The query is not released here, so it stays ready for the next call.
        return CursorRows.list(dao.db, query, HomeItemDaoImpl::read);
    }
}
