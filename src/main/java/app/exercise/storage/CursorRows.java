/*
 * Holds the row-reading helpers the DAOs share. list runs an acquired query and maps each row
 * through a RowReader. first and number build on list and release the query. withText and bindText
 * bind a string, or SQL NULL for null. A query kept for repeated runs goes through list alone;
 * one-shot lookups go through first, so the pooled query is always returned.
 */
package app.exercise.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts that every generated DAO method repeats: binding a nullable text and reading the rows
 * of a query into objects.
 */
final class CursorRows {

    /**
     * Maps the cursor's current row to one object; it must not move the cursor, since list
     * advances it.
     */
    interface RowReader<T> {
        T read(Cursor cursor);
    }

    private CursorRows() {
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Reads every row; the query stays acquired, so an observed query can run again.
     */
    static <T> List<T> list(RoomDatabase db, RoomSQLiteQuery query, RowReader<T> reader) {
        db.assertNotSuspendingTransaction();
        // Room's DBUtil.query, without a sorting cursor and without a cancellation signal.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // getCount sizes the list up front; no rows gives an empty list, never null.
            List<T> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(reader.read(cursor));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the first row, or null when there is none, and releases the query.
     */
    static <T> T first(RoomDatabase db, RoomSQLiteQuery query, RowReader<T> reader) {
        try {
            List<T> rows = list(db, query, reader);
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            // Runs even when list throws, so a failed lookup still returns the query to Room's
            // pool.
            query.release();
        }
    }

    /**
     * The first column of the first row, or null when there is no row or the value is NULL;
     * releases the query.
     */
    static Float number(RoomDatabase db, RoomSQLiteQuery query) {
        return first(db, query, cursor -> cursor.isNull(0) ? null : cursor.getFloat(0));
    }

    /**
     * A query with one text argument.
     */
    static RoomSQLiteQuery withText(String sql, String value) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        // A null value binds SQL NULL, and "col=?" then matches no row.
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        return query;
    }

    static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    static int integer(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
