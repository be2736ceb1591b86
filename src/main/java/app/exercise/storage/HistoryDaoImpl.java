/*
 * Maps table history to WorkoutHistory objects. A prepared insertion adapter writes rows.
 * findByDate returns the first row whose date text equals the argument. getAll defers a full read
 * to a Single.
 */
package app.exercise.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.workout.data.WorkoutHistory;

import io.reactivex.Single;

import java.util.List;

public class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WorkoutHistory> insertionAdapter;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WorkoutHistory>(database) {
            @Override
            public String createQuery() {
                // nullif makes an id of 0 go in as NULL; OR ABORT makes a constraint clash throw.
                return "INSERT OR ABORT INTO `history` (`id`,`date`,`calor`,`time`,`exercise_count`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkoutHistory history) {
                statement.bindLong(1, history.id);
                CursorRows.bindText(statement, 2, history.date);
                // calor is bound and read as a double; time and exercise count are whole numbers.
                statement.bindDouble(3, history.calor);
                statement.bindLong(4, history.time);
                statement.bindLong(5, history.exerciseCount);
            }
        };
    }

    static WorkoutHistory read(Cursor cursor) {
        WorkoutHistory history = new WorkoutHistory(CursorRows.text(cursor, "date"),
                cursor.getDouble(cursor.getColumnIndexOrThrow("calor")), CursorRows.integer(cursor, "time"),
                CursorRows.integer(cursor, "exercise_count"));
        // The id is not a constructor argument, so it is set after the other columns.
        history.setId(CursorRows.integer(cursor, "id"));
        return history;
    }

    @Override
    public WorkoutHistory findByDate(String date) {
        // Returns null when no row has that date; first releases the query.
        return CursorRows.first(database, CursorRows.withText("select * from history where date=? limit 1", date), HistoryDaoImpl::read);
    }

    @Override
    public Single<List<WorkoutHistory>> getAll() {
        return Single.fromCallable(() -> {
            // Acquired for each subscription and released in the finally, since list does not
            // release it.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from history order by id asc", 0);
            try {
                return CursorRows.list(database, query, HistoryDaoImpl::read);
            } finally {
                query.release();
            }
        });
    }
}
