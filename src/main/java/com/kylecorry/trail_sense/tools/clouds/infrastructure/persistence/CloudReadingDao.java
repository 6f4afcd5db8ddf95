/*
 * Reads the clouds table and turns each row into a CloudEntity. getAll runs one query inside
 * Room's blocking helper and finds each column by name. It converts the stored time to an Instant,
 * maps the stored genus number back to a CloudGenus, and copies the row id.
 */
package com.kylecorry.trail_sense.tools.clouds.infrastructure.persistence;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import clouds.CloudEntity;
import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import converters.TypeConverters;

import java.util.ArrayList;
import java.util.List;

/** Reads the clouds table (the cloud observations). */
public final class CloudReadingDao {
    private final RoomDatabase database;

    public CloudReadingDao(RoomDatabase database) {
        this.database = database;
    }

    /** Every observation, the latest first. The genus is stored as its id minus one; NULL is a clear sky. */
    public List<CloudEntity> getAll() {
        // Room's blocking helper runs the query on a read-only connection without a transaction,
        // and blocks the calling thread until the rows are read.
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM clouds ORDER BY time DESC");
            try {
                // getColumnIndexOrThrow throws if a column is missing; the finally block still
                // closes the statement.
                int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                int genusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "genus");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                List<CloudEntity> clouds = new ArrayList<>();
                while (statement.step()) {
                    CloudEntity cloud = new CloudEntity();
                    cloud.time = TypeConverters.toInstant(statement.getLong(timeIndex));
                    // A NULL genus leaves cloud.genus unassigned.
                    if (!statement.isNull(genusIndex)) {
                        for (CloudGenus genus : CloudGenus.values()) {
                            // The stored number is the genus id minus one, so a stored 0 matches
                            // the genus whose id is 1. A number that matches no genus also leaves
                            // the genus unassigned.
                            if (genus.id - 1 == statement.getLong(genusIndex)) cloud.genus = genus;
                        }
                    }
                    cloud.id = statement.getLong(idIndex);
                    clouds.add(cloud);
                }
                return clouds;
            } finally {
                // The statement is closed on every path, including when reading throws.
                statement.close();
            }
        });
    }
}
