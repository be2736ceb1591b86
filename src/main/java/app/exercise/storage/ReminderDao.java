/*
 * Only update is declared; it rewrites every column of the alarm's row, matched by id.
 */
package app.exercise.storage;

import app.workout.data.ReminderAlarm;

/**
 * Table reminder. Inserts, deletes and the observed list go through ReminderDatabaseAccess's
 * adapters and ReminderQuery.
 */
public interface ReminderDao {
    void update(ReminderAlarm alarm);
}
