package app.database;

import a.t.i_2;
import a.t.q.c_2;
import a.v.a.b_2;
import a.v.a.f.a_2;

import com.zalnotec.womenworkout.femalefitness.data.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates and checks the schema of seven tables; the SQL in a() and the expectations in b() must
 * describe exactly the same columns.
 */
public class DatabaseCallback extends i_2.a_2 {
    public final AppDatabase_Impl database;
    /**
     * version goes to the superclass unchanged.
     */
    public DatabaseCallback(AppDatabase_Impl AppDatabase_Impl, int version) {
        super(version);
        this.database = AppDatabase_Impl;

    }

    /**
     * Every statement uses IF NOT EXISTS, so running it again leaves existing tables and their
     * rows as they are.
     */
    @Override
    public void a(b_2 _db) {
        a_2 frameworkDb = (a_2) _db;
        // Unlike the other tables, this key has no AUTOINCREMENT, so ids of deleted rows can be
        // reused.
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `home_category` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `home_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_category` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT, `description_vi` TEXT, `namefit` TEXT, `lock` INTEGER NOT NULL, `mark` INTEGER NOT NULL, `type` TEXT, `enable_delete` INTEGER NOT NULL)");
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT, `description_vi` TEXT, `namefit` TEXT)");
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `image` TEXT, `description` TEXT, `description_vi` TEXT)");
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `calor` REAL NOT NULL, `time` INTEGER NOT NULL, `exercise_count` INTEGER NOT NULL)");
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weight` REAL NOT NULL, `date` TEXT)");
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `repeats` TEXT, `enable` INTEGER NOT NULL, `enable_delete` INTEGER NOT NULL, `title` TEXT)");
        // Fixed row 42 stores this schema's identity hash; keep it in step with every CREATE
        // statement above and with the checks in b().
        frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkDb.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89e01793ebe9ab7a1e4a9125e605cd8e')");
    }


    /**
     * Compares each table with its expected description, in creation order; the first mismatch
     * returns false with an Expected/Found message, and later tables are not checked.
     */
    @Override
    public i_2.b_2 b(b_2 _db) {
        // Capacity equals the column count.
        final HashMap<String, c_2.a_2> _columnsHomeCategory = new HashMap<>(2);
        // Each entry mirrors the CREATE statement: the boolean is true exactly where the column is
        // NOT NULL, and the next number is 1 only for the primary key.
        _columnsHomeCategory.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHomeCategory.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
        // Empty sets, since no table declares foreign keys or indices.
        final HashSet<c_2.b_2> _foreignKeysHomeCategory = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesHomeCategory = new HashSet<>(0);
        final c_2 _infoHomeCategory = new c_2("home_category", _columnsHomeCategory, _foreignKeysHomeCategory, _indicesHomeCategory);
        final c_2 _existingHomeCategory = c_2.a(_db, "home_category");
        // A mismatch here ends the check for all remaining tables.
        if (!_infoHomeCategory.equals(_existingHomeCategory)) {
            // The message names the table and its entity class, then prints both descriptions for
            // comparison.
            return new i_2.b_2(false, "home_category(com.zalnotec.womenworkout.femalefitness.data.entity.HomeCategory).\n"
                    + " Expected:\n" + _infoHomeCategory + "\n"
                    + " Found:\n" + _existingHomeCategory);
        }
        // Eleven columns, matching the home_item CREATE statement; a column added there must be
        // added here too.
        final HashMap<String, c_2.a_2> _columnsHomeItem = new HashMap<>(11);
        _columnsHomeItem.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHomeItem.put("id_category", new c_2.a_2("id_category", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("image", new c_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("description", new c_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("description_vi", new c_2.a_2("description_vi", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("namefit", new c_2.a_2("namefit", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("lock", new c_2.a_2("lock", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("mark", new c_2.a_2("mark", "INTEGER", true, 0, null, 1));
        _columnsHomeItem.put("type", new c_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsHomeItem.put("enable_delete", new c_2.a_2("enable_delete", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysHomeItem = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesHomeItem = new HashSet<>(0);
        final c_2 _infoHomeItem = new c_2("home_item", _columnsHomeItem, _foreignKeysHomeItem, _indicesHomeItem);
        final c_2 _existingHomeItem = c_2.a(_db, "home_item");
        if (!_infoHomeItem.equals(_existingHomeItem)) {
            // The entity named here is HomeExercise although the table is home_item.
            return new i_2.b_2(false, "home_item(com.zalnotec.womenworkout.femalefitness.data.entity.HomeExercise).\n"
                    + " Expected:\n" + _infoHomeItem + "\n"
                    + " Found:\n" + _existingHomeItem);
        }
        final HashMap<String, c_2.a_2> _columnsExercise = new HashMap<>(6);
        _columnsExercise.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsExercise.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsExercise.put("image", new c_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsExercise.put("description", new c_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsExercise.put("description_vi", new c_2.a_2("description_vi", "TEXT", false, 0, null, 1));
        _columnsExercise.put("namefit", new c_2.a_2("namefit", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysExercise = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesExercise = new HashSet<>(0);
        final c_2 _infoExercise = new c_2("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final c_2 _existingExercise = c_2.a(_db, "exercise");
        if (!_infoExercise.equals(_existingExercise)) {
            return new i_2.b_2(false, "exercise(com.zalnotec.womenworkout.femalefitness.data.entity.Exercise).\n"
                    + " Expected:\n" + _infoExercise + "\n"
                    + " Found:\n" + _existingExercise);
        }
        final HashMap<String, c_2.a_2> _columnsStep = new HashMap<>(5);
        _columnsStep.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStep.put("name", new c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStep.put("image", new c_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsStep.put("description", new c_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsStep.put("description_vi", new c_2.a_2("description_vi", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysStep = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesStep = new HashSet<>(0);
        final c_2 _infoStep = new c_2("step", _columnsStep, _foreignKeysStep, _indicesStep);
        final c_2 _existingStep = c_2.a(_db, "step");
        if (!_infoStep.equals(_existingStep)) {
            return new i_2.b_2(false, "step(com.zalnotec.womenworkout.femalefitness.data.entity.Step).\n"
                    + " Expected:\n" + _infoStep + "\n"
                    + " Found:\n" + _existingStep);
        }
        // calor is REAL NOT NULL in the CREATE statement, so its entry is REAL with the boolean
        // true.
        final HashMap<String, c_2.a_2> _columnsHistory = new HashMap<>(5);
        _columnsHistory.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("date", new c_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsHistory.put("calor", new c_2.a_2("calor", "REAL", true, 0, null, 1));
        _columnsHistory.put("time", new c_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("exercise_count", new c_2.a_2("exercise_count", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysHistory = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesHistory = new HashSet<>(0);
        final c_2 _infoHistory = new c_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final c_2 _existingHistory = c_2.a(_db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
            return new i_2.b_2(false, "history(com.zalnotec.womenworkout.femalefitness.data.entity.History).\n"
                    + " Expected:\n" + _infoHistory + "\n"
                    + " Found:\n" + _existingHistory);
        }
        final HashMap<String, c_2.a_2> _columnsWeight = new HashMap<>(3);
        _columnsWeight.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsWeight.put("weight", new c_2.a_2("weight", "REAL", true, 0, null, 1));
        _columnsWeight.put("date", new c_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysWeight = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesWeight = new HashSet<>(0);
        final c_2 _infoWeight = new c_2("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
        final c_2 _existingWeight = c_2.a(_db, "weight");
        if (!_infoWeight.equals(_existingWeight)) {
            return new i_2.b_2(false, "weight(com.zalnotec.womenworkout.femalefitness.data.entity.Weight).\n"
                    + " Expected:\n" + _infoWeight + "\n"
                    + " Found:\n" + _existingWeight);
        }
        // Seven columns, matching the reminder CREATE statement.
        final HashMap<String, c_2.a_2> _columnsReminder = new HashMap<>(7);
        _columnsReminder.put("id", new c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("hour", new c_2.a_2("hour", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("minutes", new c_2.a_2("minutes", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("repeats", new c_2.a_2("repeats", "TEXT", false, 0, null, 1));
        _columnsReminder.put("enable", new c_2.a_2("enable", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("enable_delete", new c_2.a_2("enable_delete", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("title", new c_2.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysReminder = new HashSet<>(0);
        final HashSet<c_2.d_2> _indicesReminder = new HashSet<>(0);
        final c_2 _infoReminder = new c_2("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final c_2 _existingReminder = c_2.a(_db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
            return new i_2.b_2(false, "reminder(com.zalnotec.womenworkout.femalefitness.data.entity.Reminder).\n"
                    + " Expected:\n" + _infoReminder + "\n"
                    + " Found:\n" + _existingReminder);
        }
        // Reached only when all seven tables match.
        return new i_2.b_2(true, null);
    }

}
