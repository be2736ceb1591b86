/*
 * Implements the weight table's reads and writes. find, insert and update map whole WeightEntry
 * rows, and each summary is a single-value SQL query run through number. FIRST and LAST pick the
 * earliest and latest positive weight by row id, and the summaries combine them with ifnull, max
 * or avg.
 */
package app.exercise.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.workout.data.WeightEntry;

public class WeightDaoImpl implements WeightDao {
    /**
     * A scalar subquery that yields NULL when no weight is above 0; each caller either keeps that
     * NULL or turns it into 0.
     */
    private static final String FIRST = "(select weight from weight where weight > 0 order by id asc limit 1)";
    private static final String LAST = "(select weight from weight where weight > 0 order by id desc limit 1)";

    public final RoomDatabase database;
    public final EntityInsertionAdapter<WeightEntry> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<WeightEntry> updateAdapter;

    public WeightDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WeightEntry>(database) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL; OR ABORT throws on a clash.
                return "INSERT OR ABORT INTO `weight` (`id`,`weight`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WeightEntry entry) {
                statement.bindLong(1, entry.id);
                statement.bindDouble(2, entry.weight);
                CursorRows.bindText(statement, 3, entry.date);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WeightEntry>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `weight` SET `id` = ?,`weight` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WeightEntry entry) {
                statement.bindLong(1, entry.id);
                statement.bindDouble(2, entry.weight);
                CursorRows.bindText(statement, 3, entry.date);
                // The fourth placeholder is the WHERE id, so the row is matched by the same id it
                // keeps.
                statement.bindLong(4, entry.id);
            }
        };
    }

    static WeightEntry read(Cursor cursor) {
        WeightEntry entry = new WeightEntry(cursor.getFloat(cursor.getColumnIndexOrThrow("weight")), CursorRows.text(cursor, "date"));
        entry.id = CursorRows.integer(cursor, "id");
        return entry;
    }

    @Override
    public WeightEntry find(String date) {
        // Returns null when that date has no row; first releases the query.
        return CursorRows.first(database, CursorRows.withText("select * from weight where date=? limit 1", date), WeightDaoImpl::read);
    }

    @Override
    public void insert(WeightEntry entry) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> insertionAdapter.insert(entry));
    }

    @Override
    public void update(WeightEntry entry) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> {
            updateAdapter.handle(entry);
        });
    }

    private Float number(String sql) {
        // number reads column 0 of the first row and then releases the query.
        return CursorRows.number(database, RoomSQLiteQuery.acquire(sql, 0));
    }

    @Override
    public float findLatestWeight() {
        // ifnull keeps the result non-null, so unboxing to float cannot fail; with no positive
        // weight the result is 0.
        return number("select ifnull(" + LAST + ", 0)");
    }

    @Override
    public float findDifferenceWeight() {
        // Weights logged as 70, then 0, then 68 give LAST 68 and FIRST 70, so -2; the 0 row is
        // skipped. With nothing logged, both sides are NULL and ifnull gives 0.
        return number("select ifnull(" + LAST + " - " + FIRST + ", 0)");
    }

    @Override
    public float findAsScaleWeight() {
        // max runs over every row, positive or not; an empty table gives 0.
        return number("select ifnull(max(weight), 0) from weight");
    }

    @Override
    public Float getAverageWeight() {
        // With 70 and 72 logged the result is 71; with none, avg is NULL and null is returned.
        return number("select avg(weight) from weight where weight > 0");
    }

    @Override
    public Float getFirstWeight() {
        return number("select " + FIRST);
    }

    @Override
    public Float getLastWeight() {
        return number("select " + LAST);
    }
}
