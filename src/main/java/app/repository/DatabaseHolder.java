package app.repository;

import android.app.Application;

import com.garrerex.data.GarrerexDb;

public final class DatabaseHolder {

    public static final Companion Companion = new Companion();

    /**
     * volatile, so a thread reading INSTANCE outside the lock sees a fully constructed holder.
     */
    public static volatile DatabaseHolder INSTANCE;
    public final Application application;

    public GarrerexDb database;

    private DatabaseHolder(Application application) {
        this.application = application;
        this.database = GarrerexDb.Companion.getInstance(application);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the first caller's application is used. Arguments from later calls are ignored.
         */
        public final DatabaseHolder getInstance(Application application) {
            DatabaseHolder existingInstance = INSTANCE;
            if (existingInstance == null) {
                synchronized (this) {
                    existingInstance = INSTANCE;
                    if (existingInstance == null) {
                        existingInstance = new DatabaseHolder(application);
                        INSTANCE = existingInstance;
                    }
                }
            }
            return existingInstance;
        }
    }
}
