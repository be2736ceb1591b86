/*
 * Maps ReminderAlarm objects to table reminder. The constructor builds insert, delete and update
 * adapters. bindColumns fills the seven placeholders shared by insert and update, and read
 * rebuilds an alarm from a cursor row. The column order in the SQL strings, in bindColumns and in
 * read must therefore change together. Only update runs here; the other adapters are reached
 * through the public fields.
 */
package app.exercise.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.workout.data.ReminderAlarm;

public class ReminderDatabaseAccess implements ReminderDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ReminderAlarm> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<ReminderAlarm> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<ReminderAlarm> updateAdapter;

    public ReminderDatabaseAccess(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ReminderAlarm>(database) {
            @Override
            public String createQuery() {
                // An id of 0 goes in as NULL through nullif; OR ABORT makes a constraint clash
                // throw.
                return "INSERT OR ABORT INTO `reminder` (`id`,`hour`,`minutes`,`repeats`,`enable`,`enable_delete`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderAlarm alarm) {
                bindColumns(statement, alarm);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ReminderAlarm>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `reminder` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderAlarm alarm) {
                // Deletion matches on id alone.
                statement.bindLong(1, alarm.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ReminderAlarm>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `reminder` SET `id` = ?,`hour` = ?,`minutes` = ?,`repeats` = ?,`enable` = ?,`enable_delete` = ?,`title` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderAlarm alarm) {
                bindColumns(statement, alarm);
                // Placeholder 8 is the WHERE id, after the seven SET values.
                statement.bindLong(8, alarm.id);
            }
        };
    }

    static void bindColumns(SupportSQLiteStatement statement, ReminderAlarm alarm) {
        statement.bindLong(1, alarm.id);
        statement.bindLong(2, alarm.hour);
        statement.bindLong(3, alarm.minutes);
        CursorRows.bindText(statement, 4, alarm.repeats);
        // enable and enable_delete are stored as 1 or 0; read treats any non-zero value as true.
        statement.bindLong(5, alarm.enable ? 1 : 0);
        statement.bindLong(6, alarm.enableDelete ? 1 : 0);
        CursorRows.bindText(statement, 7, alarm.title);
    }

    static ReminderAlarm read(Cursor cursor) {
        // title is not a constructor argument, so it is set after the alarm is built; repeats
        // stays the stored text.
        ReminderAlarm alarm = new ReminderAlarm(CursorRows.integer(cursor, "id"), CursorRows.integer(cursor, "hour"),
                CursorRows.integer(cursor, "minutes"), CursorRows.text(cursor, "repeats"),
                CursorRows.integer(cursor, "enable") != 0, CursorRows.integer(cursor, "enable_delete") != 0);
        alarm.setTitle(CursorRows.text(cursor, "title"));
        return alarm;
    }

    @Override
    public void update(ReminderAlarm alarm) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> {
            // Runs inside a Room transaction; an id with no row changes nothing and raises no
            // error.
            updateAdapter.handle(alarm);
        });
    }
}
