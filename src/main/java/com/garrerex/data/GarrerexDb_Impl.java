/*
 * Room implementation of GarrerexDb. createOpenHelper builds the SQLite open helper. Its callback
 * creates the five tables, fills a new file from the content asset, and hands each opened database
 * to the invalidation tracker. The DAO getters create one CategoryDaoImpl and one UnitDaoImpl
 * lazily, and questionDao shares the category one. clearAllTables empties every table, then
 * checkpoints and vacuums the file.
 */
package com.garrerex.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.repository.CategoryDao;
import app.repository.CategoryDaoImpl;
import app.repository.UnitDao;
import app.repository.UnitDaoImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written Room implementation of GarrerexDb. Room.databaseBuilder finds it by its name. The
 * tables are those the DAO SQL reads; the rows come from the asset CONTENT_ASSET, run once when the
 * database file is created.
 */
public final class GarrerexDb_Impl extends GarrerexDb {
    /**
     * Path relative to the app's assets folder, opened by runContent.
     */
    public static final String CONTENT_ASSET = "database.sql";

    private volatile CategoryDao _categoryDao;

    private volatile UnitDao _unitDao;

    /**
     * Room calls this while it builds the database. configuration carries the context, the file
     * name and the open-helper factory.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final Context context = configuration.context;
        // Schema version 1. RoomOpenHelper stores the identity hash in a new file and compares it
        // on each open, so changing the strings makes existing files fail that check.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `order` is quoted with backticks because ORDER is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `iconUrl` TEXT, `color` TEXT, `unitId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `definition` TEXT NOT NULL, `image` TEXT NOT NULL, `audio` TEXT NOT NULL, `imageUrl` TEXT, `sentence` TEXT, `categoryId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionEntity` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `answer` TEXT NOT NULL, `itemId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only OptionEntity has an integer key, which SQLite assigns when a row leaves id
                // out; the other tables take their text ids from the content.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OptionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `option` TEXT NOT NULL, `questionId` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `UnitEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ItemEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `QuestionEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `OptionEntity`");
            }

            /**
             * Runs once, right after createAllTables on a new database file.
             */
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                runContent(context, _db);
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase _db) {
                // Gives RoomDatabase the open database and starts the tracker on it, so queries
                // watching the tables get notified.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Every schema is accepted, so no column is compared against the entities on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "garrerex-content-1", "garrerex-content-1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Executes the content asset statement by statement, in one transaction. A statement ends with
     * the line that ends in ';'; lines starting with "--" are comments.
     */
    static void runContent(Context context, SupportSQLiteDatabase _db) {
        // The transaction starts before the asset opens. A missing asset or a failing statement
        // ends it unsuccessful, so no partial content stays in the new file.
        _db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CONTENT_ASSET), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("--")) {
                    continue;
                }
                // The untrimmed line is kept, plus a newline so lines don't run together.
                statement.append(line).append('\n');
                // Example: the lines INSERT INTO UnitEntity and VALUES (...); become a single
                // execSQL call. Text after the last line ending in ';' is never run.
                if (trimmed.endsWith(";")) {
                    _db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            _db.setTransactionSuccessful();
        } catch (IOException e) {
            // The rollback happens in finally, and the unchecked exception then leaves onCreate.
            throw new IllegalStateException("Cannot read the asset " + CONTENT_ASSET, e);
        } finally {
            _db.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches just the five listed tables.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UnitEntity", "CategoryEntity", "ItemEntity", "QuestionEntity", "OptionEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The five deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UnitEntity`");
            _db.execSQL("DELETE FROM `CategoryEntity`");
            _db.execSQL("DELETE FROM `ItemEntity`");
            _db.execSQL("DELETE FROM `QuestionEntity`");
            _db.execSQL("DELETE FROM `OptionEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends. The checkpoint writes the WAL log back into the
            // main file, and VACUUM, which SQLite refuses inside a transaction, runs only when no
            // outer transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UnitDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CategoryDao categoryDao() {
        // After the first call, the volatile read returns the DAO without locking; the lock makes
        // two first callers share one CategoryDaoImpl.
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized (this) {
                if (_categoryDao == null) {
                    _categoryDao = new CategoryDaoImpl(this);
                }
                return _categoryDao;
            }
        }
    }

    @Override
    public CategoryDao questionDao() {
        // Same object as categoryDao, so both getters share its cache and lock.
        return categoryDao();
    }

    @Override
    public UnitDao unitDao() {
        if (_unitDao != null) {
            return _unitDao;
        } else {
            synchronized (this) {
                if (_unitDao == null) {
                    _unitDao = new UnitDaoImpl(this);
                }
                return _unitDao;
            }
        }
    }
}
