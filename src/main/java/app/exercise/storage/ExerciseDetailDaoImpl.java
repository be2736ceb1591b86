/*
 * Reads a single ExerciseDetail from table step, matching on the image column and keeping the
 * first row.
 */
package app.exercise.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.workout.data.ExerciseDetail;

public class ExerciseDetailDaoImpl implements ExerciseDetailDao {
    public final RoomDatabase db;

    public ExerciseDetailDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Fields are set directly; all five columns must be present, or getColumnIndexOrThrow throws.
     */
    static ExerciseDetail read(Cursor cursor) {
        ExerciseDetail detail = new ExerciseDetail();
        detail.id = CursorRows.integer(cursor, "id");
        detail.name = CursorRows.text(cursor, "name");
        detail.image = CursorRows.text(cursor, "image");
        detail.description = CursorRows.text(cursor, "description");
        detail.descriptionVi = CursorRows.text(cursor, "description_vi");
        return detail;
    }

    @Override
    public ExerciseDetail find(String image) {
        // Returns null when no row has that image; first releases the query either way.
        return CursorRows.first(db, CursorRows.withText("select * from step where image=? limit 1", image), ExerciseDetailDaoImpl::read);
    }
}
