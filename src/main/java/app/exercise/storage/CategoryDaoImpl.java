/*
 * Reads the category rows into Routine objects inside a Single, so the query runs again each time
 * the Single is subscribed.
 */
package app.exercise.storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.workout.data.Routine;

import io.reactivex.Single;

import java.util.List;

public class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase database;

    public CategoryDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Single<List<Routine>> getAll() {
        return Single.fromCallable(() -> {
            // A pooled query is acquired for each run and released in the finally, because
            // CursorRows.list leaves the release to its caller.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from home_category order by id asc", 0);
            try {
                return CursorRows.list(database, query, cursor -> {
                    Routine category = new Routine(CursorRows.integer(cursor, "id"));
                    category.setName(CursorRows.text(cursor, "name"));
                    return category;
                });
            } finally {
                query.release();
            }
        });
    }
}
