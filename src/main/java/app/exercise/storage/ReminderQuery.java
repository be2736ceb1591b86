/*
 * Wraps a kept reminder query, so each call reads every matching row again as a ReminderAlarm
 * through ReminderDatabaseAccess.read.
 */
package app.exercise.storage;

import androidx.room.RoomSQLiteQuery;

import app.workout.data.ReminderAlarm;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query of table reminder again each time it is called (an observed query).
 */
public class ReminderQuery implements Callable<List<ReminderAlarm>> {
    public final ReminderDatabaseAccess dao;
    public final RoomSQLiteQuery query;

    public ReminderQuery(ReminderDatabaseAccess dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ReminderAlarm> call() {
        // The query stays acquired after the call, so it can run again.
        return CursorRows.list(dao.database, query, ReminderDatabaseAccess::read);
    }
}
