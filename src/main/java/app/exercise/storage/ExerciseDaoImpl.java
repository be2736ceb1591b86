/*
 * Maps GuideItem objects to table exercise by hand. Reads go through CursorRows with namefit as
 * the only filter. Writes run inside Room transactions: the insert through a prepared adapter, the
 * delete through a statement compiled on each call.
 */
package app.exercise.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.workout.data.GuideItem;

import java.util.List;

public class ExerciseDaoImpl implements ExerciseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GuideItem> insertionAdapter;

    public ExerciseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GuideItem>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unsaved GuideItem goes in without a
                // fixed id; OR ABORT makes a constraint clash throw.
                return "INSERT OR ABORT INTO `exercise` (`id`,`name`,`image`,`description`,`description_vi`,`namefit`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GuideItem item) {
                // Placeholder numbers follow the column list in createQuery; a null text binds SQL
                // NULL.
                statement.bindLong(1, item.id);
                CursorRows.bindText(statement, 2, item.name);
                CursorRows.bindText(statement, 3, item.image);
                CursorRows.bindText(statement, 4, item.description);
                CursorRows.bindText(statement, 5, item.descriptionVi);
                CursorRows.bindText(statement, 6, item.namefit);
            }
        };
    }

    static GuideItem read(Cursor cursor) {
        // The text columns go to the constructor in the order name, image, description,
        // description_vi, namefit; the id is set afterwards.
        GuideItem item = new GuideItem(CursorRows.text(cursor, "name"), CursorRows.text(cursor, "image"),
                CursorRows.text(cursor, "description"), CursorRows.text(cursor, "description_vi"),
                CursorRows.text(cursor, "namefit"));
        item.setId(CursorRows.integer(cursor, "id"));
        return item;
    }

    @Override
    public int findCountExercise(String namefit) {
        // count(*) always yields one row, so number does not return null here; a null namefit
        // gives 0, because namefit=NULL matches nothing.
        return CursorRows.number(database, CursorRows.withText("select count(*) from exercise where namefit=?", namefit)).intValue();
    }

    @Override
    public List<GuideItem> findAllWeek(String namefit) {
        RoomSQLiteQuery query = CursorRows.withText("select * from exercise where namefit=? order by id asc", namefit);
        try {
            return CursorRows.list(database, query, ExerciseDaoImpl::read);
        } finally {
            // list leaves the query acquired, so this one-shot read releases it here.
            query.release();
        }
    }

    @Override
    public void insertWorkout(List<GuideItem> items) {
        database.assertNotSuspendingTransaction();
        // All items share one transaction: if one insert aborts, the exception leaves the
        // transaction unmarked and none of the list is kept.
        database.runInTransaction(() -> insertionAdapter.insert(items));
    }

    public void deleteByNamefit(String namefit) {
        delete(namefit);
    }

    @Override
    public void delete(String namefit) {
        database.assertNotSuspendingTransaction();
        database.runInTransaction(() -> {
            SupportSQLiteStatement statement = database.compileStatement("delete from exercise where namefit=?");
            CursorRows.bindText(statement, 1, namefit);
            statement.executeUpdateDelete();
        });
    }
}
