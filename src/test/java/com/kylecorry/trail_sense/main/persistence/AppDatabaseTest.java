/*
 * Tests how the app's Room database opens. A fresh file gets every table, the stored identity hash
 * and user_version 44. A file missing room_master_table is validated table by table and the hash
 * is written back. A table of a different shape fails with a message giving the expected and found
 * TableInfo. The open delegate's trigger drop, drop, create and validate steps round-trip to a
 * valid empty schema. All access goes through DbFixture.run, and tearDown closes and forgets the
 * singleton so each test reopens from the file.
 */
package com.kylecorry.trail_sense.main.persistence;

import static com.kylecorry.trail_sense.main.persistence.DbFixture.*;
import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.SQLiteStatement;

import q3.a_2;
import sqlite.DatabaseConnection;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * This is the identity hash expected in room_master_table; the tests compare it but never
     * derive it.
     */
    private static final String HASH = "b2c4cf4df6e33717c2439847bc476e07";

    @After
    public void tearDown() {
        close();
    }

    /**
     * Android's and Room's bookkeeping tables are left out so the set compares directly with
     * AppDatabase_Impl.TABLES.
     */
    private static Set<String> tables(androidx.sqlite.SQLiteConnection c) {
        Set<String> names = new HashSet<>();
        try (SQLiteStatement s = c.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')")) {
            while (s.step()) {
                names.add(s.getText(0));
            }
        }
        return names;
    }

    private static String storedHash(androidx.sqlite.SQLiteConnection c) {
        // Room keeps its master row under id 42; null is returned when the table has no such row.
        try (SQLiteStatement s = c.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
            return s.step() ? s.getText(0) : null;
        }
    }

    /** Closes the database, changes its file directly, and reopens it through the app's accessor. */
    private static void reopenAfter(String... sql) {
        // The first run makes sure the file exists with the full schema. The close that follows
        // leaves the raw connection as the only one writing.
        run(c -> null);
        close();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("app_database");
        try (SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String statement : sql) {
                raw.execSQL(statement);
            }
        }
        // Reopening through run goes back through AppDatabase.getInstance, so Room's open checks
        // run here and their failures reach the caller.
        run(c -> null);
    }

    @Test
    public void firstOpenCreatesTheSchemaAtVersion44() {
        run(c -> {
            assertEquals(new HashSet<>(Arrays.asList(AppDatabase_Impl.TABLES)), tables(c));
            assertEquals(HASH, storedHash(c));
            assertEquals(44, count(c, "PRAGMA user_version"));
            return null;
        });
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("app_database").exists());
    }

    @Test
    public void reopeningWithoutTheMasterTableValidatesEveryTable() {
        reopenAfter("DROP TABLE room_master_table");
        run(c -> {
            assertEquals(HASH, storedHash(c));
            return null;
        });
    }

    @Test
    public void aChangedTableFailsValidationWithTheExpectedAndFoundTables() {
        // notes is recreated without its created column. Validation must fail on notes, and the
        // failure comes out of reopenAfter as an IllegalStateException.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> reopenAfter(
                "DROP TABLE room_master_table",
                "DROP TABLE notes",
                "CREATE TABLE `notes` (`title` TEXT, `contents` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"));
        String message = e.getMessage();
        assertTrue(message, message.startsWith("Pre-packaged database has an invalid schema: notes(com.kylecorry.trail_sense.tools.notes.domain.Note).\n Expected:\nTableInfo {\n    name = 'notes'"));
        // The message is split at "\n Found:\n". Everything before it is the expected TableInfo,
        // and the rest starts with the found one.
        String expected = message.substring(0, message.indexOf("\n Found:\n"));
        String found = message.substring(expected.length());
        assertTrue(message, found.startsWith("\n Found:\nTableInfo {\n    name = 'notes'"));
        assertTrue(expected.contains("name = 'created'"));
        assertFalse(found.contains("created"));
    }

    @Test
    public void dropAndCreateLeavesAnEmptySchemaThatValidates() {
        run(c -> {
            // a_2.of wraps the connection as the DatabaseConnection the delegate methods take.
            DatabaseConnection connection = a_2.of(c);
            AppDatabaseOpenDelegate delegate = new AppDatabaseOpenDelegate((AppDatabase_Impl) db());
            // A row and a trigger are added first so the test can see that onPreMigrate removes
            // triggers and that recreating leaves notes empty.
            exec(c, "INSERT INTO notes (title, created) VALUES ('a', 1)");
            exec(c, "CREATE TRIGGER room_fts_content_sync_notes_BEFORE_DELETE BEFORE DELETE ON notes BEGIN SELECT 1; END");
            delegate.onPreMigrate(connection);
            assertEquals(0, count(c, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'trigger'"));
            delegate.dropAllTables(connection);
            assertTrue(tables(c).isEmpty());
            delegate.createAllTables(connection);
            assertEquals(new HashSet<>(Arrays.asList(AppDatabase_Impl.TABLES)), tables(c));
            assertEquals(0, count(c, "SELECT COUNT(*) FROM notes"));
            assertTrue(delegate.validateSchema(connection).isValid);
            return null;
        });
    }
}
