/*
 * Reads all pressure readings through Room's blocking helper, newest first. getAll prepares the
 * query and looks up every column index by name once. It then steps through the rows, copying each
 * into a new PressureEntity. The statement is closed in finally, so it is released even when a
 * column is missing.
 */
package com.kylecorry.trail_sense.tools.weather.infrastructure.persistence;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import pressure.PressureEntity;

import java.util.ArrayList;
import java.util.List;

/** Reads the pressures table (the weather readings). */
public final class PressureReadingDao {
    private final RoomDatabase database;

    public PressureReadingDao(RoomDatabase database) {
        this.database = database;
    }

    /** Every reading, the latest first. */
    public List<PressureEntity> getAll() {
        // true and false ask for a read-only connection outside a transaction. The call blocks
        // until the rows are read, so callers such as WeatherFragment run it on a background
        // thread.
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM pressures ORDER BY time DESC");
            try {
                // Throws when a column is missing, before any row is read.
                int pressureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pressure");
                int altitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitude");
                int accuracyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "altitude_accuracy");
                int temperatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperature");
                int humidityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "humidity");
                int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                List<PressureEntity> readings = new ArrayList<>();
                while (statement.step()) {
                    PressureEntity reading = new PressureEntity();
                    // SQLite returns 0 when a NULL is read as a number, so only altitude_accuracy,
                    // checked with isNull, can come back as null.
                    reading.pressure = (float) statement.getDouble(pressureIndex);
                    reading.altitude = (float) statement.getDouble(altitudeIndex);
                    reading.altitudeAccuracy = statement.isNull(accuracyIndex) ? null : (float) statement.getDouble(accuracyIndex);
                    reading.temperature = (float) statement.getDouble(temperatureIndex);
                    reading.humidity = (float) statement.getDouble(humidityIndex);
                    reading.time = statement.getLong(timeIndex);
                    reading.latitude = statement.getDouble(latitudeIndex);
                    reading.longitude = statement.getDouble(longitudeIndex);
                    reading.id = statement.getLong(idIndex);
                    readings.add(reading);
                }
                // An empty table gives an empty list, never null.
                return readings;
            } finally {
                statement.close();
            }
        });
    }
}
