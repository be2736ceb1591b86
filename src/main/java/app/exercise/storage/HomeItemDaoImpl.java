/*
 * Maps Exercise objects to table home_item with three Room adapters built in the constructor: one
 * inserts, one deletes and one updates a row. bindColumns fills the eleven column placeholders
 * shared by the insert and update statements, and read reverses it. The column order in both SQL
 * strings, in bindColumns and in read must therefore change together. Reads go through CursorRows,
 * and writes run in Room transactions.
 */
package app.exercise.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.workout.data.Exercise;

import java.util.List;

public class HomeItemDaoImpl implements HomeItemDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Exercise> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Exercise> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<Exercise> updateAdapter;

    public HomeItemDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Exercise>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so the row goes in without a fixed id; OR
                // ABORT throws on a constraint clash.
                return "INSERT OR ABORT INTO `home_item` (`id`,`id_category`,`name`,`image`,`description`,`description_vi`,`namefit`,`lock`,`mark`,`type`,`enable_delete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Exercise item) {
                bindColumns(statement, item);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Exercise>(db) {
            @Override
            public String createQuery() {
                // Rows are deleted by id alone; the Exercise's other fields play no part.
                return "DELETE FROM `home_item` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Exercise item) {
                statement.bindLong(1, item.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Exercise>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `home_item` SET `id` = ?,`id_category` = ?,`name` = ?,`image` = ?,`description` = ?,`description_vi` = ?,`namefit` = ?,`lock` = ?,`mark` = ?,`type` = ?,`enable_delete` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Exercise item) {
                bindColumns(statement, item);
                // Placeholders 1 to 11 are the SET values and 12 is the WHERE id, so the row is
                // matched by the same id it keeps.
                statement.bindLong(12, item.id);
            }
        };
    }

    static void bindColumns(SupportSQLiteStatement statement, Exercise item) {
        statement.bindLong(1, item.id);
        statement.bindLong(2, item.idCategory);
        CursorRows.bindText(statement, 3, item.name);
        CursorRows.bindText(statement, 4, item.image);
        CursorRows.bindText(statement, 5, item.description);
        CursorRows.bindText(statement, 6, item.descriptionVi);
        CursorRows.bindText(statement, 7, item.namefit);
        statement.bindLong(8, item.lock);
        // Booleans are stored as 1 or 0; read treats any non-zero value as true. lock stays an
        // int.
        statement.bindLong(9, item.mark ? 1 : 0);
        CursorRows.bindText(statement, 10, item.type);
        statement.bindLong(11, item.enableDelete ? 1 : 0);
    }

    static Exercise read(Cursor cursor) {
        Exercise item = new Exercise();
        item.setId(CursorRows.integer(cursor, "id"));
        item.setIdCategory(CursorRows.integer(cursor, "id_category"));
        item.setName(CursorRows.text(cursor, "name"));
        item.setImage(CursorRows.text(cursor, "image"));
        item.setDescription(CursorRows.text(cursor, "description"));
        item.setDescriptionVi(CursorRows.text(cursor, "description_vi"));
        item.setNamefit(CursorRows.text(cursor, "namefit"));
        item.setLock(CursorRows.integer(cursor, "lock"));
        item.setMark(CursorRows.integer(cursor, "mark") != 0);
        item.setType(CursorRows.text(cursor, "type"));
        item.setEnableDelete(CursorRows.integer(cursor, "enable_delete") != 0);
        return item;
    }

    @Override
    public List<Exercise> findAll(int categoryId) {
        // The category id binds as a number to the single placeholder; the finally releases the
        // query because list does not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from home_item where id_category=? order by id asc", 1);
        query.bindLong(1, categoryId);
        try {
            return CursorRows.list(db, query, HomeItemDaoImpl::read);
        } finally {
            query.release();
        }
    }

    @Override
    public Exercise find(String namefit) {
        // Returns null when no item has that namefit; otherwise it returns the first row the
        // database gives back.
        return CursorRows.first(db, CursorRows.withText("select * from home_item where namefit=? limit 1", namefit), HomeItemDaoImpl::read);
    }

    @Override
    public long insert(Exercise item) {
        db.assertNotSuspendingTransaction();
        // insertAndReturnId returns the new row's id, which for an item passed with id 0 is the id
        // SQLite chose.
        return db.runInTransaction(() -> insertionAdapter.insertAndReturnId(item));
    }

    @Override
    public void update(Exercise item) {
        db.assertNotSuspendingTransaction();
        db.runInTransaction(() -> {
            // handle runs the UPDATE for this item; its changed-row count is not used, so an id
            // with no row changes nothing and raises no error.
            updateAdapter.handle(item);
        });
    }
}
