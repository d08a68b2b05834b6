/*
 * Abstract Room database that gives access to the category and unit DAOs. Callers share one
 * instance, built by Companion.getInstance.
 */
package com.garrerex.data;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.repository.CategoryDao;
import app.repository.UnitDao;

/**
 * The app's Room database. Its implementation, GarrerexDb_Impl, is written by hand like the DAO
 * implementations; its content comes from the asset database.sql when the file is first created.
 */
public abstract class GarrerexDb extends RoomDatabase {

    /**
     * Room uses this as the file name in the app's databases directory.
     */
    public static final String DATABASE_NAME = "garrerex.db";

    /**
     * Also the lock object that getInstance synchronizes on.
     */
    public static final Companion Companion = new Companion();

    /**
     * volatile, so a thread reading INSTANCE outside the lock sees a fully built database.
     */
    public static volatile GarrerexDb INSTANCE;

    /**
     * GarrerexDb_Impl caches one DAO of each kind per database.
     */
    public abstract CategoryDao categoryDao();

    /**
     * Questions are read through the category queries, so this is the same DAO as categoryDao.
     */
    public abstract CategoryDao questionDao();

    public abstract UnitDao unitDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the first caller's application is used. Arguments from later calls are ignored.
         */
        public final GarrerexDb getInstance(Application application) {
            // Double-checked: once INSTANCE is set, the first read skips the lock. The second
            // read, inside the lock, stops two first callers from both building a database.
            GarrerexDb existingInstance = INSTANCE;
            if (existingInstance == null) {
                synchronized (this) {
                    existingInstance = INSTANCE;
                    if (existingInstance == null) {
                        // Built without allowMainThreadQueries, so Room rejects queries made on
                        // the main thread.
                        existingInstance = Room.databaseBuilder(application, GarrerexDb.class, DATABASE_NAME).build();
                        INSTANCE = existingInstance;
                    }
                }
            }
            return existingInstance;
        }
    }
}
