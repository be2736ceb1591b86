/*
 * Room open-helper delegate for a seven-table workout database. It creates the tables and the
 * identity row, drops them, loads starter rows from an SQL asset, forwards open events, and checks
 * the found schema against a hard-coded expectation. For a new database file, Room calls
 * createAllTables() and then onCreate(), so the seed runs against freshly made, empty tables.
 * onValidateSchema() checks the tables in the same order as the CREATE statements and stops at the
 * first mismatch. The owning AppDatabase_Impl supplies the Context for the asset and receives each
 * open through onOpened().
 */
package app.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalnotec.womenworkout.femalefitness.data.AppDatabase_Impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates and checks the schema of seven tables; the SQL in createAllTables() and the expectations
 * in onValidateSchema() must describe exactly the same columns.
 */
public class DatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * Asset name read by onCreate(). If the file is absent from the app's assets, opening it
     * throws IOException, which onCreate() turns into IllegalStateException.
     */
    public static final String SEED = "seed.sql";
    /**
     * The owning database: onCreate() reads its context for the asset manager, and onOpen() calls
     * back into it.
     */
    public final AppDatabase_Impl database;
    /**
     * Only stores references; no database work happens until Room invokes the callbacks below.
     */
    public DatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;

    }

    /**
     * Every statement uses IF NOT EXISTS, so a table already present keeps its layout and rows
     * instead of causing an error. Each column's type and NOT NULL flag here must match its
     * TableInfo.Column entry in onValidateSchema(), or validation reports the table as changed.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // Unlike the other six tables, home_category's id has no AUTOINCREMENT, so SQLite may
        // reuse the id of a deleted highest row. Validation reads both forms alike: INTEGER, not
        // null, primary-key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_category` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_category` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT, `description_vi` TEXT, `namefit` TEXT, `lock` INTEGER NOT NULL, `mark` INTEGER NOT NULL, `type` TEXT, `enable_delete` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT, `description_vi` TEXT, `namefit` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT, `description_vi` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `calor` REAL NOT NULL, `time` INTEGER NOT NULL, `exercise_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `repeats` TEXT, `enable` INTEGER NOT NULL, `enable_delete` INTEGER NOT NULL, `title` TEXT)");
        // Fixed row 42 stores this schema's identity hash; keep it in step with every CREATE
        // statement above and with the checks in onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89e01793ebe9ab7a1e4a9125e605cd8e')");
    }

    /**
     * Drops each name listed in AppDatabase_Impl.TABLES, quoted with backticks. IF EXISTS keeps a
     * missing table from raising an error, and room_master_table is dropped only if that list
     * names it.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String table : AppDatabase_Impl.TABLES) {
            _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Fills the new database from the plain SQL seed in assets: one statement per line or lines,
     * each ending with ';' at the end of a line; lines starting with "--" are comments.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // try-with-resources closes the asset stream even when execSQL throws. Fixing UTF-8 makes
        // the seed text decode the same way on every device.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                database.context.getAssets().open(SEED), StandardCharsets.UTF_8))) {
            // Holds the lines of the statement in progress. It is emptied after each execution, so
            // any text after the last line ending in ';' is never run.
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming lets indented lines and lines with trailing spaces still match the "--"
                // and ';' tests below.
                line = line.trim();
                // Only whole-line comments are dropped. If a "--" comment follows the ';' on the
                // same line, that line no longer ends with ';', so the statement keeps growing
                // until a later line does.
                if (line.isEmpty() || line.startsWith("--")) {
                    continue;
                }
                // The newline keeps the joined lines apart. For example, "INSERT INTO step"
                // followed by "VALUES (1, 'a');" is sent as two lines, not as "stepVALUES".
                statement.append(line).append('\n');
                // Worked case: "INSERT INTO weight (weight, date)" is only buffered; the next
                // line, "VALUES (55.0, NULL);", ends with ';', so both run together in one execSQL
                // call.
                if (line.endsWith(";")) {
                    _db.execSQL(statement.toString());
                    // Clearing the builder makes the next statement start from nothing.
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            // Wraps the checked IOException from opening or reading the asset so it can leave an
            // override that declares no checked exceptions. SQL errors from execSQL are already
            // unchecked and pass through unchanged.
            throw new IllegalStateException("Cannot read the database seed " + SEED, e);
        }
    }

    /**
     * Runs on each open, including the first one after creation, and hands the connection to the
     * owning database.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        database.onOpened(_db);
    }


    /**
     * For each table, builds the expected TableInfo (name, columns, no foreign keys, no indices)
     * and compares it with the layout SQLite reports. The first table that differs returns false,
     * with a message naming the table and the class and showing both layouts; later tables are
     * then not checked.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHomeCategory = new HashMap<>(2);
        // The arguments are: name, declared type, NOT NULL flag, position in the primary key (1
        // for the key column, 0 otherwise), default value (none here) and where the definition
        // comes from. name is nullable because its SQL has no NOT NULL.
        _columnsHomeCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHomeCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCategory = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesHomeCategory = new HashSet<>(0);
        final TableInfo _infoHomeCategory = new TableInfo("home_category", _columnsHomeCategory, _foreignKeysHomeCategory, _indicesHomeCategory);
        // Reads the live layout from SQLite. A missing table yields no columns, which then fails
        // the equals check below.
        final TableInfo _existingHomeCategory = TableInfo.read(_db, "home_category");
        if (!_infoHomeCategory.equals(_existingHomeCategory)) {
            return new RoomOpenHelper.ValidationResult(false, "home_category(com.zalnotec.womenworkout.femalefitness.data.entity.HomeCategory).\n"
                    + " Expected:\n" + _infoHomeCategory + "\n"
                    + " Found:\n" + _existingHomeCategory);
        }
        // The capacity 11 matches the eleven columns in home_item's CREATE statement. A column
        // added to that SQL needs a matching put() here, or validation fails for this table.
        final HashMap<String, TableInfo.Column> _columnsHomeItem = new HashMap<>(11);
        _columnsHomeItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHomeItem.put("id_category", new TableInfo.Column("id_category", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("description_vi", new TableInfo.Column("description_vi", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("namefit", new TableInfo.Column("namefit", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("mark", new TableInfo.Column("mark", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("enable_delete", new TableInfo.Column("enable_delete", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeItem = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesHomeItem = new HashSet<>(0);
        final TableInfo _infoHomeItem = new TableInfo("home_item", _columnsHomeItem, _foreignKeysHomeItem, _indicesHomeItem);
        final TableInfo _existingHomeItem = TableInfo.read(_db, "home_item");
        if (!_infoHomeItem.equals(_existingHomeItem)) {
            return new RoomOpenHelper.ValidationResult(false, "home_item(com.zalnotec.womenworkout.femalefitness.data.entity.HomeExercise).\n"
                    + " Expected:\n" + _infoHomeItem + "\n"
                    + " Found:\n" + _existingHomeItem);
        }
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<>(6);
        _columnsExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExercise.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsExercise.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsExercise.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsExercise.put("description_vi", new TableInfo.Column("description_vi", "TEXT", false, 0, null, 1));
        _columnsExercise.put("namefit", new TableInfo.Column("namefit", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesExercise = new HashSet<>(0);
        final TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final TableInfo _existingExercise = TableInfo.read(_db, "exercise");
        if (!_infoExercise.equals(_existingExercise)) {
            return new RoomOpenHelper.ValidationResult(false, "exercise(com.zalnotec.womenworkout.femalefitness.data.entity.Exercise).\n"
                    + " Expected:\n" + _infoExercise + "\n"
                    + " Found:\n" + _existingExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsStep = new HashMap<>(5);
        _columnsStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStep.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStep.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsStep.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStep.put("description_vi", new TableInfo.Column("description_vi", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStep = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesStep = new HashSet<>(0);
        final TableInfo _infoStep = new TableInfo("step", _columnsStep, _foreignKeysStep, _indicesStep);
        final TableInfo _existingStep = TableInfo.read(_db, "step");
        if (!_infoStep.equals(_existingStep)) {
            return new RoomOpenHelper.ValidationResult(false, "step(com.zalnotec.womenworkout.femalefitness.data.entity.Step).\n"
                    + " Expected:\n" + _infoStep + "\n"
                    + " Found:\n" + _existingStep);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<>(5);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        // calor is REAL in both places. Declaring a different type here than in the CREATE
        // statement makes the column comparison fail.
        _columnsHistory.put("calor", new TableInfo.Column("calor", "REAL", true, 0, null, 1));
        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("exercise_count", new TableInfo.Column("exercise_count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "history(com.zalnotec.womenworkout.femalefitness.data.entity.History).\n"
                    + " Expected:\n" + _infoHistory + "\n"
                    + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsWeight = new HashMap<>(3);
        _columnsWeight.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWeight.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
        _columnsWeight.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeight = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesWeight = new HashSet<>(0);
        final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        final TableInfo _existingWeight = TableInfo.read(_db, "weight");
        if (!_infoWeight.equals(_existingWeight)) {
            return new RoomOpenHelper.ValidationResult(false, "weight(com.zalnotec.womenworkout.femalefitness.data.entity.Weight).\n"
                    + " Expected:\n" + _infoWeight + "\n"
                    + " Found:\n" + _existingWeight);
        }
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<>(7);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("repeats", new TableInfo.Column("repeats", "TEXT", false, 0, null, 1));
        _columnsReminder.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("enable_delete", new TableInfo.Column("enable_delete", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
            return new RoomOpenHelper.ValidationResult(false, "reminder(com.zalnotec.womenworkout.femalefitness.data.entity.Reminder).\n"
                    + " Expected:\n" + _infoReminder + "\n"
                    + " Found:\n" + _existingReminder);
        }
        // Reached only when all seven tables matched, so the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

}
