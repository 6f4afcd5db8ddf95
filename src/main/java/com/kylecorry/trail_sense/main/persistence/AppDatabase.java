/*
 * Declares the Room database and its four DAO getters, and keeps one lazily opened instance in a
 * static field.
 */
package com.kylecorry.trail_sense.main.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.kylecorry.trail_sense.tools.navigation.infrastructure.persistence.NavigationBearingDao;
import com.kylecorry.trail_sense.tools.clouds.infrastructure.persistence.CloudReadingDao;
import com.kylecorry.trail_sense.tools.weather.infrastructure.persistence.PressureReadingDao;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideDao;

/**
 * The app's database: schema 44, 21 tables, stored in the app's database folder. Room builds
 * AppDatabase_Impl for it.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock.
     */
    static volatile AppDatabase instance;

    public abstract NavigationBearingDao navigationBearingDao();

    public abstract PressureReadingDao pressureDao();

    public abstract CloudReadingDao cloudDao();
    public abstract FieldGuideDao fieldGuideDao();

    /** The one database of the app, opened on first use. */
    public static AppDatabase getInstance(Context context) {
        // The null check is repeated inside the lock, so two threads arriving together build the
        // database only once.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the database never keeps the caller's
                    // activity alive. "app_database" is the database file's name.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database").build();
                }
            }
        }
        return instance;
    }
}
