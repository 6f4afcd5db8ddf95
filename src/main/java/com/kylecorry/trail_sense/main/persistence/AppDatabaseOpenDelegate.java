/*
 * Describes schema 44 to the database layer. createAllTables issues CREATE TABLE IF NOT EXISTS for
 * each app table and records the identity hash, and dropAllTables removes the same tables.
 * validateSchema builds the expected columns of each table and compares them with what the live
 * connection reports. onOpen passes each opened connection to AppDatabase_Impl, and onPreMigrate
 * calls DbUtils.runCleanup. The only state kept is the database reference.
 */
package com.kylecorry.trail_sense.main.persistence;

import android.support.v4.media.session.SqlExecutor;

import androidx.lifecycle.g1_2;
import androidx.room.util.DbUtils;

import schema.SchemaDelegate;

import sqlite.DatabaseConnection;

import validation.TableInfoReader;
import validation.ValidationResult;

import app.helpers.ColumnInfo;
import app.helpers.CommonHelpers;
import app.helpers.Label;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Creates, drops and validates the tables of the app database.
 */
public final class AppDatabaseOpenDelegate extends SchemaDelegate {
    /**
     * Kept only so that onOpen can pass each opened connection on; this class holds no connection
     * state of its own.
     */
    public final AppDatabase_Impl database;

    /**
     * The first hash string must stay equal to the identity hash that createAllTables writes into
     * room_master_table; the two are separate literals, so changing one leaves them disagreeing.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabaseImpl) {
        super(44, "b2c4cf4df6e33717c2439847bc476e07", "f4a3078412879c81244aa4f06223a931");
        this.database = appDatabaseImpl;
    }

    /**
     * Creates the 21 app tables, then the bookkeeping table and its single row. Every statement
     * uses IF NOT EXISTS, so a table that already exists keeps its old columns untouched. A
     * changed column here therefore reaches existing databases only through a migration, and
     * validateSchema will report the difference.
     */
    @Override
    public final void createAllTables(DatabaseConnection connection) {
        // AUTOINCREMENT makes SQLite never hand out the id of a deleted row again. No statement
        // here has a REFERENCES clause, so the order of creation carries no constraint.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `items` (`name` TEXT NOT NULL, `packId` INTEGER NOT NULL, `category` INTEGER NOT NULL, `amount` REAL NOT NULL, `desiredAmount` REAL NOT NULL, `weight` REAL, `weightUnits` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // title and contents may be NULL; created is the only required column besides `_id`.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `notes` (`title` TEXT, `contents` TEXT, `created` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // altitude, cellType and cellQuality may be NULL. Every other column, pathId included, is
        // required.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `waypoints` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL, `createdOn` INTEGER NOT NULL, `cellType` INTEGER, `cellQuality` INTEGER, `pathId` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // altitude_accuracy is the only pressures column that may be NULL.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `pressures` (`pressure` REAL NOT NULL, `altitude` REAL NOT NULL, `altitude_accuracy` REAL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // comment, beacon_group_id, elevation and icon may be NULL. BeaconDao.getAll checks
        // exactly these four with isNull before reading them.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `beacons` (`name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `visible` INTEGER NOT NULL, `comment` TEXT, `beacon_group_id` INTEGER, `elevation` REAL, `temporary` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `color` INTEGER NOT NULL, `icon` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // parent may be NULL, which BeaconGroupEntity mirrors with a nullable Long.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `beacon_groups` (`name` TEXT NOT NULL, `parent` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The eight reference-point columns, parent, pdfWidth and pdfHeight may be NULL. The name,
        // filename and the five INTEGER flags and settings are required.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `maps` (`name` TEXT NOT NULL, `filename` TEXT NOT NULL, `latitude1` REAL, `longitude1` REAL, `percentX1` REAL, `percentY1` REAL, `latitude2` REAL, `longitude2` REAL, `percentX2` REAL, `percentY2` REAL, `warped` INTEGER NOT NULL, `rotated` INTEGER NOT NULL, `projection` INTEGER NOT NULL, `rotation` INTEGER NOT NULL, `parent` INTEGER, `pdfWidth` INTEGER, `pdfHeight` INTEGER, `visible` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // All four columns are NOT NULL. BatteryEntity holds percent, capacity and isCharging as
        // primitives, so they always have a value to write.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `battery` (`percent` REAL NOT NULL, `capacity` REAL NOT NULL, `isCharging` INTEGER NOT NULL, `time` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The smallest table: a required name and `_id`.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `packs` (`name` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // genus may be NULL, while time is required.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `clouds` (`time` INTEGER NOT NULL, `genus` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // name, startTime, endTime and parentId may be NULL. north, east, south and west are REAL
        // NOT NULL.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `paths` (`name` TEXT, `lineStyle` INTEGER NOT NULL, `pointStyle` INTEGER NOT NULL, `color` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `temporary` INTEGER NOT NULL, `distance` REAL NOT NULL, `numWaypoints` INTEGER NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `north` REAL NOT NULL, `east` REAL NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `parentId` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unlike most tables, `tide_tables`, `tide_table_rows` and `tide_constituents` declare
        // `_id` as their first column. Their entries in validateSchema are listed in that same
        // order.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tide_tables` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `latitude` REAL, `longitude` REAL, `isSemidiurnal` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `estimateType` INTEGER NOT NULL, `lunitidalInterval` INTEGER, `lunitidalIntervalIsUtc` INTEGER NOT NULL)");
        // height is the only column here that may be NULL. table_id holds a tide_tables id without
        // any constraint tying it there.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tide_table_rows` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `table_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `high` INTEGER NOT NULL, `height` REAL)");
        // Same shape as beacon_groups and map_groups: a required name and an optional parent.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `path_groups` (`name` TEXT NOT NULL, `parent` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Both time and distance are required.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `lightning` (`time` INTEGER NOT NULL, `distance` REAL NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same columns as path_groups and beacon_groups; only the table name differs.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `map_groups` (`name` TEXT NOT NULL, `parent` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column in this table is NOT NULL.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `tide_constituents` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `table_id` INTEGER NOT NULL, `constituent_id` INTEGER NOT NULL, `amplitude` REAL NOT NULL, `phase` REAL NOT NULL)");
        // name, images and tags are required TEXT columns; notes and import_id may be NULL.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `field_guide_pages` (`name` TEXT NOT NULL, `images` TEXT NOT NULL, `tags` TEXT NOT NULL, `notes` TEXT, `import_id` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A sighting links to its page only through field_guide_page_id, which SQLite does not
        // check against field_guide_pages.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `field_guide_sightings` (`field_guide_page_id` INTEGER NOT NULL, `time` INTEGER, `latitude` REAL, `longitude` REAL, `altitude` REAL, `harvested` INTEGER, `notes` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every column is NOT NULL. compression_method, version and filename are TEXT, and the
        // rest are numbers.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `dem` (`resolution` INTEGER NOT NULL, `compression_method` TEXT NOT NULL, `version` TEXT NOT NULL, `filename` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `a` REAL NOT NULL, `b` REAL NOT NULL, `north` REAL NOT NULL, `south` REAL NOT NULL, `east` REAL NOT NULL, `west` REAL NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // bearing and is_active are required; the three start values may be NULL.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `navigation_bearings` (`bearing` REAL NOT NULL, `start_latitude` REAL, `start_longitude` REAL, `start_time` INTEGER, `is_active` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table is created here but is neither dropped by dropAllTables nor checked by
        // validateSchema.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with the same id when this runs again, instead of
        // failing on the duplicate key. The hash literal is the same one passed to super in the
        // constructor.
        SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2c4cf4df6e33717c2439847bc476e07')");
    }

    /**
     * Drops the same 21 tables that createAllTables creates, in the same order. room_master_table
     * and its stored hash stay in place. A table added to createAllTables needs a matching DROP
     * here, or it survives a drop-and-recreate with its old shape.
     */
    @Override
    public final void dropAllTables(DatabaseConnection connection) {
        // IF EXISTS lets this run on a database where some tables were never created without
        // raising an error. With no foreign keys declared, the drop order does not matter.
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `items`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `notes`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `waypoints`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `pressures`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `beacons`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `beacon_groups`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `maps`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `battery`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `packs`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `clouds`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `paths`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tide_tables`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tide_table_rows`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `path_groups`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `lightning`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `map_groups`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `tide_constituents`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `field_guide_pages`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `field_guide_sightings`");
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `dem`");
        // navigation_bearings is created last and dropped last. The room_master_table row
        // survives, and the INSERT OR REPLACE in createAllTables overwrites it on the next create.
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `navigation_bearings`");
    }

    /**
     * Left empty, so a newly created database gets no seed rows from this delegate.
     */
    @Override
    public final void onCreate(DatabaseConnection connection) {
    }

    /**
     * Each connection opened under this schema is handed to the database object, which is given to
     * the constructor.
     */
    @Override
    public final void onOpen(DatabaseConnection connection) {
        this.database.onConnectionOpened(connection);
    }

    /**
     * Left empty; nothing extra runs after a migration here.
     */
    @Override
    public final void onPostMigrate(DatabaseConnection connection) {
    }

    @Override
    public final void onPreMigrate(DatabaseConnection connection) {
        // DbUtils.runCleanup is the only work done here; no table is dropped or created directly.
        DbUtils.runCleanup(connection);
    }

    /**
     * Checks the 21 tables in the order createAllTables creates them, comparing an expected
     * description built here against the one read from the live connection. The first mismatch
     * ends the check with validity false, so tables after it are not examined in that call.
     * room_master_table is not examined at all. A table added to createAllTables needs its own
     * block here, or its shape is never verified.
     */
    @Override
    public final ValidationResult validateSchema(DatabaseConnection connection) {

        // Each entry mirrors one column of the `items` CREATE statement: name, declared type, and
        // a final flag that is true where the statement says NOT NULL. For example, `amount REAL
        // NOT NULL` gives "REAL" and true, while `weight REAL` gives "REAL" and false.
        LinkedHashMap itemsColumns = new LinkedHashMap();
        // The first argument is 1 only on `_id` entries, and `_id` is the only PRIMARY KEY column
        // in each CREATE statement. Every other entry passes 0.
        itemsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        // Apart from the name, type and final flag, every entry here and in the blocks below
        // passes 1 and null in the same places. Keep those values when adding a column.
        itemsColumns.put("packId", new ColumnInfo(0, 1, "packId", "INTEGER", null, true));
        itemsColumns.put("category", new ColumnInfo(0, 1, "category", "INTEGER", null, true));
        itemsColumns.put("amount", new ColumnInfo(0, 1, "amount", "REAL", null, true));
        itemsColumns.put("desiredAmount", new ColumnInfo(0, 1, "desiredAmount", "REAL", null, true));
        // weight and weightUnits are the only items columns that may be NULL, so they alone are
        // flagged false.
        itemsColumns.put("weight", new ColumnInfo(0, 1, "weight", "REAL", null, false));
        itemsColumns.put("weightUnits", new ColumnInfo(0, 1, "weightUnits", "INTEGER", null, false));
        // `_id` goes in last, matching its position in the `items` CREATE statement. The set
        // returned by the helper is what the Label receives as its primary-key set.
        LinkedHashSet itemsPrimaryKeys = CommonHelpers.putAndCreateSet(itemsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        // Empty because no CREATE statement declares REFERENCES. Columns such as `packId` hold ids
        // of other tables, but SQLite does not check them against `packs`.
        LinkedHashSet itemsForeignKeys = new LinkedHashSet();
        // The name given to the Label must match the name used in the CREATE statement and in the
        // readTableInfo call below.
        Label itemsExpected = new Label("items", itemsColumns, itemsPrimaryKeys, itemsForeignKeys);
        // Reads the live table through the same connection that createAllTables or a migration
        // used.
        Label itemsFound = TableInfoReader.readTableInfo(connection, "items");
        // Any difference between the two descriptions fails validation for the whole schema, not
        // just for this table.
        if (!itemsExpected.equals(itemsFound)) {
            // The message names the table and its entity class, then both descriptions. It begins
            // "items(com.kylecorry.trail_sense.tools.packs.infrastructure.PackItemEntity).\n
            // Expected:\n", followed by the expected description, "\n Found:\n" and the found one.
            return new ValidationResult(g1_2.concat(
                    "items(com.kylecorry.trail_sense.tools.packs.infrastructure.PackItemEntity).\n Expected:\n",
                    itemsExpected, "\n Found:\n", itemsFound), false);
        }

        // title and contents are flagged false because they may be NULL, and created is flagged
        // true.
        LinkedHashMap notesColumns = new LinkedHashMap();
        notesColumns.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
        notesColumns.put("contents", new ColumnInfo(0, 1, "contents", "TEXT", null, false));
        notesColumns.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, true));
        // `_id` is appended after created, following its position in the notes statement.
        LinkedHashSet notesPrimaryKeys = CommonHelpers.putAndCreateSet(notesColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet notesForeignKeys = new LinkedHashSet();
        Label notesExpected = new Label("notes", notesColumns, notesPrimaryKeys, notesForeignKeys);
        Label notesFound = TableInfoReader.readTableInfo(connection, "notes");
        if (!notesExpected.equals(notesFound)) {
            return new ValidationResult(g1_2.concat(
                    "notes(com.kylecorry.trail_sense.tools.notes.domain.Note).\n Expected:\n",
                    notesExpected, "\n Found:\n", notesFound), false);
        }

        // `pathId` is NOT NULL, so every waypoint row must carry a path id. No foreign key links
        // it to `paths`.
        LinkedHashMap waypointsColumns = new LinkedHashMap();
        waypointsColumns.put("latitude", new ColumnInfo(0, 1, "latitude", "REAL", null, true));
        waypointsColumns.put("longitude", new ColumnInfo(0, 1, "longitude", "REAL", null, true));
        // altitude, cellType and cellQuality are the three waypoint columns flagged false.
        waypointsColumns.put("altitude", new ColumnInfo(0, 1, "altitude", "REAL", null, false));
        waypointsColumns.put("createdOn", new ColumnInfo(0, 1, "createdOn", "INTEGER", null, true));
        waypointsColumns.put("cellType", new ColumnInfo(0, 1, "cellType", "INTEGER", null, false));
        waypointsColumns.put("cellQuality", new ColumnInfo(0, 1, "cellQuality", "INTEGER", null, false));
        waypointsColumns.put("pathId", new ColumnInfo(0, 1, "pathId", "INTEGER", null, true));
        LinkedHashSet waypointsPrimaryKeys = CommonHelpers.putAndCreateSet(waypointsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet waypointsForeignKeys = new LinkedHashSet();
        Label waypointsExpected = new Label("waypoints", waypointsColumns, waypointsPrimaryKeys, waypointsForeignKeys);
        Label waypointsFound = TableInfoReader.readTableInfo(connection, "waypoints");
        if (!waypointsExpected.equals(waypointsFound)) {
            return new ValidationResult(g1_2.concat(
                    "waypoints(com.kylecorry.trail_sense.tools.paths.domain.WaypointEntity).\n Expected:\n",
                    waypointsExpected, "\n Found:\n", waypointsFound), false);
        }

        // Only altitude_accuracy is flagged false. altitude itself is NOT NULL and flagged true,
        // so the two must not be confused when editing.
        LinkedHashMap pressuresColumns = new LinkedHashMap();
        pressuresColumns.put("pressure", new ColumnInfo(0, 1, "pressure", "REAL", null, true));
        pressuresColumns.put("altitude", new ColumnInfo(0, 1, "altitude", "REAL", null, true));
        pressuresColumns.put("altitude_accuracy", new ColumnInfo(0, 1, "altitude_accuracy", "REAL", null, false));
        pressuresColumns.put("temperature", new ColumnInfo(0, 1, "temperature", "REAL", null, true));
        pressuresColumns.put("humidity", new ColumnInfo(0, 1, "humidity", "REAL", null, true));
        pressuresColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        pressuresColumns.put("latitude", new ColumnInfo(0, 1, "latitude", "REAL", null, true));
        pressuresColumns.put("longitude", new ColumnInfo(0, 1, "longitude", "REAL", null, true));
        LinkedHashSet pressuresPrimaryKeys = CommonHelpers.putAndCreateSet(pressuresColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet pressuresForeignKeys = new LinkedHashSet();
        Label pressuresExpected = new Label("pressures", pressuresColumns, pressuresPrimaryKeys, pressuresForeignKeys);
        Label pressuresFound = TableInfoReader.readTableInfo(connection, "pressures");
        if (!pressuresExpected.equals(pressuresFound)) {
            return new ValidationResult(g1_2.concat(
                    "pressures(com.kylecorry.trail_sense.tools.weather.infrastructure.persistence.PressureReadingEntity).\n Expected:\n",
                    pressuresExpected, "\n Found:\n", pressuresFound), false);
        }

        // The four entries flagged false here, comment, beacon_group_id, elevation and icon, are
        // the same columns BeaconDao.getAll reads through isNull checks.
        LinkedHashMap beaconsColumns = new LinkedHashMap();
        beaconsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        beaconsColumns.put("latitude", new ColumnInfo(0, 1, "latitude", "REAL", null, true));
        beaconsColumns.put("longitude", new ColumnInfo(0, 1, "longitude", "REAL", null, true));
        beaconsColumns.put("visible", new ColumnInfo(0, 1, "visible", "INTEGER", null, true));
        beaconsColumns.put("comment", new ColumnInfo(0, 1, "comment", "TEXT", null, false));
        beaconsColumns.put("beacon_group_id", new ColumnInfo(0, 1, "beacon_group_id", "INTEGER", null, false));
        beaconsColumns.put("elevation", new ColumnInfo(0, 1, "elevation", "REAL", null, false));
        beaconsColumns.put("temporary", new ColumnInfo(0, 1, "temporary", "INTEGER", null, true));
        // owner, color and icon hold INTEGER ids, which BeaconDao.getAll matches against the ids
        // of their enums.
        beaconsColumns.put("owner", new ColumnInfo(0, 1, "owner", "INTEGER", null, true));
        beaconsColumns.put("color", new ColumnInfo(0, 1, "color", "INTEGER", null, true));
        beaconsColumns.put("icon", new ColumnInfo(0, 1, "icon", "INTEGER", null, false));
        LinkedHashSet beaconsPrimaryKeys = CommonHelpers.putAndCreateSet(beaconsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet beaconsForeignKeys = new LinkedHashSet();
        Label beaconsExpected = new Label("beacons", beaconsColumns, beaconsPrimaryKeys, beaconsForeignKeys);
        Label beaconsFound = TableInfoReader.readTableInfo(connection, "beacons");
        if (!beaconsExpected.equals(beaconsFound)) {
            return new ValidationResult(g1_2.concat(
                    "beacons(com.kylecorry.trail_sense.tools.beacons.infrastructure.persistence.BeaconEntity).\n Expected:\n",
                    beaconsExpected, "\n Found:\n", beaconsFound), false);
        }

        // Two columns besides `_id`: a required name and a nullable parent, the same pair as
        // path_groups and map_groups.
        LinkedHashMap beaconGroupsColumns = new LinkedHashMap();
        beaconGroupsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        beaconGroupsColumns.put("parent", new ColumnInfo(0, 1, "parent", "INTEGER", null, false));
        LinkedHashSet beaconGroupsPrimaryKeys = CommonHelpers.putAndCreateSet(beaconGroupsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet beaconGroupsForeignKeys = new LinkedHashSet();
        // The Label uses the table's own name, beacon_groups with its underscore, as in the CREATE
        // statement and the readTableInfo call.
        Label beaconGroupsExpected = new Label("beacon_groups", beaconGroupsColumns, beaconGroupsPrimaryKeys, beaconGroupsForeignKeys);
        Label beaconGroupsFound = TableInfoReader.readTableInfo(connection, "beacon_groups");
        if (!beaconGroupsExpected.equals(beaconGroupsFound)) {
            return new ValidationResult(g1_2.concat(
                    "beacon_groups(com.kylecorry.trail_sense.tools.beacons.infrastructure.persistence.BeaconGroupEntity).\n Expected:\n",
                    beaconGroupsExpected, "\n Found:\n", beaconGroupsFound), false);
        }

        // Eighteen columns besides `_id`. The eight reference-point columns (latitude1 through
        // percentY2) are all nullable and flagged false, which matches their CREATE statement.
        LinkedHashMap mapsColumns = new LinkedHashMap();
        mapsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        mapsColumns.put("filename", new ColumnInfo(0, 1, "filename", "TEXT", null, true));
        mapsColumns.put("latitude1", new ColumnInfo(0, 1, "latitude1", "REAL", null, false));
        mapsColumns.put("longitude1", new ColumnInfo(0, 1, "longitude1", "REAL", null, false));
        mapsColumns.put("percentX1", new ColumnInfo(0, 1, "percentX1", "REAL", null, false));
        mapsColumns.put("percentY1", new ColumnInfo(0, 1, "percentY1", "REAL", null, false));
        mapsColumns.put("latitude2", new ColumnInfo(0, 1, "latitude2", "REAL", null, false));
        mapsColumns.put("longitude2", new ColumnInfo(0, 1, "longitude2", "REAL", null, false));
        mapsColumns.put("percentX2", new ColumnInfo(0, 1, "percentX2", "REAL", null, false));
        mapsColumns.put("percentY2", new ColumnInfo(0, 1, "percentY2", "REAL", null, false));
        // warped, rotated, projection and rotation are INTEGER NOT NULL, so each is flagged true.
        mapsColumns.put("warped", new ColumnInfo(0, 1, "warped", "INTEGER", null, true));
        mapsColumns.put("rotated", new ColumnInfo(0, 1, "rotated", "INTEGER", null, true));
        mapsColumns.put("projection", new ColumnInfo(0, 1, "projection", "INTEGER", null, true));
        mapsColumns.put("rotation", new ColumnInfo(0, 1, "rotation", "INTEGER", null, true));
        mapsColumns.put("parent", new ColumnInfo(0, 1, "parent", "INTEGER", null, false));
        // pdfWidth and pdfHeight may be NULL and are flagged false, like parent just above.
        mapsColumns.put("pdfWidth", new ColumnInfo(0, 1, "pdfWidth", "INTEGER", null, false));
        mapsColumns.put("pdfHeight", new ColumnInfo(0, 1, "pdfHeight", "INTEGER", null, false));
        mapsColumns.put("visible", new ColumnInfo(0, 1, "visible", "INTEGER", null, true));
        LinkedHashSet mapsPrimaryKeys = CommonHelpers.putAndCreateSet(mapsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet mapsForeignKeys = new LinkedHashSet();
        Label mapsExpected = new Label("maps", mapsColumns, mapsPrimaryKeys, mapsForeignKeys);
        Label mapsFound = TableInfoReader.readTableInfo(connection, "maps");
        if (!mapsExpected.equals(mapsFound)) {
            return new ValidationResult(g1_2.concat(
                    "maps(com.kylecorry.trail_sense.tools.photo_maps.domain.MapEntity).\n Expected:\n",
                    mapsExpected, "\n Found:\n", mapsFound), false);
        }

        // All four battery entries are flagged true. isCharging is an INTEGER column, although
        // BatteryEntity holds it as a boolean.
        LinkedHashMap batteryColumns = new LinkedHashMap();
        batteryColumns.put("percent", new ColumnInfo(0, 1, "percent", "REAL", null, true));
        batteryColumns.put("capacity", new ColumnInfo(0, 1, "capacity", "REAL", null, true));
        batteryColumns.put("isCharging", new ColumnInfo(0, 1, "isCharging", "INTEGER", null, true));
        // time is INTEGER NOT NULL, so every stored reading has a time.
        batteryColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        LinkedHashSet batteryPrimaryKeys = CommonHelpers.putAndCreateSet(batteryColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet batteryForeignKeys = new LinkedHashSet();
        Label batteryExpected = new Label("battery", batteryColumns, batteryPrimaryKeys, batteryForeignKeys);
        Label batteryFound = TableInfoReader.readTableInfo(connection, "battery");
        if (!batteryExpected.equals(batteryFound)) {
            return new ValidationResult(g1_2.concat(
                    "battery(com.kylecorry.trail_sense.tools.battery.domain.BatteryReadingEntity).\n Expected:\n",
                    batteryExpected, "\n Found:\n", batteryFound), false);
        }

        // One required name plus `_id`, the simplest block checked.
        LinkedHashMap packsColumns = new LinkedHashMap();
        packsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        LinkedHashSet packsPrimaryKeys = CommonHelpers.putAndCreateSet(packsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet packsForeignKeys = new LinkedHashSet();
        Label packsExpected = new Label("packs", packsColumns, packsPrimaryKeys, packsForeignKeys);
        Label packsFound = TableInfoReader.readTableInfo(connection, "packs");
        if (!packsExpected.equals(packsFound)) {
            return new ValidationResult(g1_2.concat(
                    "packs(com.kylecorry.trail_sense.tools.packs.infrastructure.PackEntity).\n Expected:\n",
                    packsExpected, "\n Found:\n", packsFound), false);
        }

        // genus is flagged false because the clouds statement allows NULL there; time is flagged
        // true.
        LinkedHashMap cloudsColumns = new LinkedHashMap();
        cloudsColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        cloudsColumns.put("genus", new ColumnInfo(0, 1, "genus", "INTEGER", null, false));
        LinkedHashSet cloudsPrimaryKeys = CommonHelpers.putAndCreateSet(cloudsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet cloudsForeignKeys = new LinkedHashSet();
        Label cloudsExpected = new Label("clouds", cloudsColumns, cloudsPrimaryKeys, cloudsForeignKeys);
        Label cloudsFound = TableInfoReader.readTableInfo(connection, "clouds");
        if (!cloudsExpected.equals(cloudsFound)) {
            return new ValidationResult(g1_2.concat(
                    "clouds(com.kylecorry.trail_sense.tools.clouds.infrastructure.persistence.CloudReadingEntity).\n Expected:\n",
                    cloudsExpected, "\n Found:\n", cloudsFound), false);
        }

        // `name` is nullable here, flagged false, while the group tables below require `name` and
        // flag it true. Each entry must follow its own table's statement.
        LinkedHashMap pathsColumns = new LinkedHashMap();
        pathsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
        pathsColumns.put("lineStyle", new ColumnInfo(0, 1, "lineStyle", "INTEGER", null, true));
        pathsColumns.put("pointStyle", new ColumnInfo(0, 1, "pointStyle", "INTEGER", null, true));
        pathsColumns.put("color", new ColumnInfo(0, 1, "color", "INTEGER", null, true));
        pathsColumns.put("visible", new ColumnInfo(0, 1, "visible", "INTEGER", null, true));
        pathsColumns.put("temporary", new ColumnInfo(0, 1, "temporary", "INTEGER", null, true));
        pathsColumns.put("distance", new ColumnInfo(0, 1, "distance", "REAL", null, true));
        pathsColumns.put("numWaypoints", new ColumnInfo(0, 1, "numWaypoints", "INTEGER", null, true));
        // startTime and endTime may both be NULL, so both are flagged false.
        pathsColumns.put("startTime", new ColumnInfo(0, 1, "startTime", "INTEGER", null, false));
        pathsColumns.put("endTime", new ColumnInfo(0, 1, "endTime", "INTEGER", null, false));
        // The four compass entries north, east, south and west are REAL and flagged true.
        pathsColumns.put("north", new ColumnInfo(0, 1, "north", "REAL", null, true));
        pathsColumns.put("east", new ColumnInfo(0, 1, "east", "REAL", null, true));
        pathsColumns.put("south", new ColumnInfo(0, 1, "south", "REAL", null, true));
        pathsColumns.put("west", new ColumnInfo(0, 1, "west", "REAL", null, true));
        // parentId is flagged false, unlike pathId in waypoints, which is NOT NULL.
        pathsColumns.put("parentId", new ColumnInfo(0, 1, "parentId", "INTEGER", null, false));
        LinkedHashSet pathsPrimaryKeys = CommonHelpers.putAndCreateSet(pathsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet pathsForeignKeys = new LinkedHashSet();
        Label pathsExpected = new Label("paths", pathsColumns, pathsPrimaryKeys, pathsForeignKeys);
        Label pathsFound = TableInfoReader.readTableInfo(connection, "paths");
        if (!pathsExpected.equals(pathsFound)) {
            return new ValidationResult(g1_2.concat(
                    "paths(com.kylecorry.trail_sense.tools.paths.infrastructure.persistence.PathEntity).\n Expected:\n",
                    pathsExpected, "\n Found:\n", pathsFound), false);
        }

        // Entries start with `_id` because the `tide_tables` CREATE statement lists it first. Keep
        // this list in the statement's order when columns change.
        LinkedHashMap tideTablesColumns = new LinkedHashMap();
        tideTablesColumns.put("_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        tideTablesColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
        tideTablesColumns.put("latitude", new ColumnInfo(0, 1, "latitude", "REAL", null, false));
        tideTablesColumns.put("longitude", new ColumnInfo(0, 1, "longitude", "REAL", null, false));
        // isSemidiurnal, isVisible and estimateType are flagged true, while name, latitude,
        // longitude and lunitidalInterval above are flagged false.
        tideTablesColumns.put("isSemidiurnal", new ColumnInfo(0, 1, "isSemidiurnal", "INTEGER", null, true));
        tideTablesColumns.put("isVisible", new ColumnInfo(0, 1, "isVisible", "INTEGER", null, true));
        tideTablesColumns.put("estimateType", new ColumnInfo(0, 1, "estimateType", "INTEGER", null, true));
        tideTablesColumns.put("lunitidalInterval", new ColumnInfo(0, 1, "lunitidalInterval", "INTEGER", null, false));
        LinkedHashSet tideTablesPrimaryKeys = CommonHelpers.putAndCreateSet(tideTablesColumns, "lunitidalIntervalIsUtc", new ColumnInfo(0, 1, "lunitidalIntervalIsUtc", "INTEGER", null, true));
        LinkedHashSet tideTablesForeignKeys = new LinkedHashSet();
        Label tideTablesExpected = new Label("tide_tables", tideTablesColumns, tideTablesPrimaryKeys, tideTablesForeignKeys);
        Label tideTablesFound = TableInfoReader.readTableInfo(connection, "tide_tables");
        if (!tideTablesExpected.equals(tideTablesFound)) {
            return new ValidationResult(g1_2.concat(
                    "tide_tables(com.kylecorry.trail_sense.tools.tides.infrastructure.persistence.TideTableEntity).\n Expected:\n",
                    tideTablesExpected, "\n Found:\n", tideTablesFound), false);
        }

        // `table_id` is NOT NULL, but like the other id columns it has no foreign key, matching
        // the empty set below.
        LinkedHashMap tideTableRowsColumns = new LinkedHashMap();
        tideTableRowsColumns.put("_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        tideTableRowsColumns.put("table_id", new ColumnInfo(0, 1, "table_id", "INTEGER", null, true));
        tideTableRowsColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        tideTableRowsColumns.put("high", new ColumnInfo(0, 1, "high", "INTEGER", null, true));
        LinkedHashSet tideTableRowsPrimaryKeys = CommonHelpers.putAndCreateSet(tideTableRowsColumns, "height", new ColumnInfo(0, 1, "height", "REAL", null, false));
        LinkedHashSet tideTableRowsForeignKeys = new LinkedHashSet();
        Label tideTableRowsExpected = new Label("tide_table_rows", tideTableRowsColumns, tideTableRowsPrimaryKeys, tideTableRowsForeignKeys);
        Label tideTableRowsFound = TableInfoReader.readTableInfo(connection, "tide_table_rows");
        if (!tideTableRowsExpected.equals(tideTableRowsFound)) {
            return new ValidationResult(g1_2.concat(
                    "tide_table_rows(com.kylecorry.trail_sense.tools.tides.infrastructure.persistence.TideTableRowEntity).\n Expected:\n",
                    tideTableRowsExpected, "\n Found:\n", tideTableRowsFound), false);
        }

        // Same three entries as beacon_groups and map_groups. Each group block is built on its
        // own, so a change to one group table means editing only its block.
        LinkedHashMap pathGroupsColumns = new LinkedHashMap();
        pathGroupsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        pathGroupsColumns.put("parent", new ColumnInfo(0, 1, "parent", "INTEGER", null, false));
        LinkedHashSet pathGroupsPrimaryKeys = CommonHelpers.putAndCreateSet(pathGroupsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet pathGroupsForeignKeys = new LinkedHashSet();
        Label pathGroupsExpected = new Label("path_groups", pathGroupsColumns, pathGroupsPrimaryKeys, pathGroupsForeignKeys);
        Label pathGroupsFound = TableInfoReader.readTableInfo(connection, "path_groups");
        if (!pathGroupsExpected.equals(pathGroupsFound)) {
            return new ValidationResult(g1_2.concat(
                    "path_groups(com.kylecorry.trail_sense.tools.paths.infrastructure.persistence.PathGroupEntity).\n Expected:\n",
                    pathGroupsExpected, "\n Found:\n", pathGroupsFound), false);
        }

        // Both lightning columns are required, so both flags are true.
        LinkedHashMap lightningColumns = new LinkedHashMap();
        lightningColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        lightningColumns.put("distance", new ColumnInfo(0, 1, "distance", "REAL", null, true));
        LinkedHashSet lightningPrimaryKeys = CommonHelpers.putAndCreateSet(lightningColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet lightningForeignKeys = new LinkedHashSet();
        Label lightningExpected = new Label("lightning", lightningColumns, lightningPrimaryKeys, lightningForeignKeys);
        Label lightningFound = TableInfoReader.readTableInfo(connection, "lightning");
        if (!lightningExpected.equals(lightningFound)) {
            return new ValidationResult(g1_2.concat(
                    "lightning(com.kylecorry.trail_sense.tools.lightning.infrastructure.persistence.LightningStrikeEntity).\n Expected:\n",
                    lightningExpected, "\n Found:\n", lightningFound), false);
        }

        // Only the Label name and the message differ from the path_groups block.
        LinkedHashMap mapGroupsColumns = new LinkedHashMap();
        mapGroupsColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        mapGroupsColumns.put("parent", new ColumnInfo(0, 1, "parent", "INTEGER", null, false));
        LinkedHashSet mapGroupsPrimaryKeys = CommonHelpers.putAndCreateSet(mapGroupsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet mapGroupsForeignKeys = new LinkedHashSet();
        Label mapGroupsExpected = new Label("map_groups", mapGroupsColumns, mapGroupsPrimaryKeys, mapGroupsForeignKeys);
        Label mapGroupsFound = TableInfoReader.readTableInfo(connection, "map_groups");
        if (!mapGroupsExpected.equals(mapGroupsFound)) {
            return new ValidationResult(g1_2.concat(
                    "map_groups(com.kylecorry.trail_sense.tools.photo_maps.domain.MapGroupEntity).\n Expected:\n",
                    mapGroupsExpected, "\n Found:\n", mapGroupsFound), false);
        }

        // Same layout as `tide_table_rows`: `_id` first, then the columns in CREATE statement
        // order.
        LinkedHashMap tideConstituentsColumns = new LinkedHashMap();
        tideConstituentsColumns.put("_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        tideConstituentsColumns.put("table_id", new ColumnInfo(0, 1, "table_id", "INTEGER", null, true));
        tideConstituentsColumns.put("constituent_id", new ColumnInfo(0, 1, "constituent_id", "INTEGER", null, true));
        tideConstituentsColumns.put("amplitude", new ColumnInfo(0, 1, "amplitude", "REAL", null, true));
        LinkedHashSet tideConstituentsPrimaryKeys = CommonHelpers.putAndCreateSet(tideConstituentsColumns, "phase", new ColumnInfo(0, 1, "phase", "REAL", null, true));
        LinkedHashSet tideConstituentsForeignKeys = new LinkedHashSet();
        Label tideConstituentsExpected = new Label("tide_constituents", tideConstituentsColumns, tideConstituentsPrimaryKeys, tideConstituentsForeignKeys);
        Label tideConstituentsFound = TableInfoReader.readTableInfo(connection, "tide_constituents");
        if (!tideConstituentsExpected.equals(tideConstituentsFound)) {
            return new ValidationResult(g1_2.concat(
                    "tide_constituents(com.kylecorry.trail_sense.tools.tides.infrastructure.persistence.TideConstituentEntry).\n Expected:\n",
                    tideConstituentsExpected, "\n Found:\n", tideConstituentsFound), false);
        }

        // name, images and tags are flagged true; notes and import_id below are flagged false.
        LinkedHashMap fieldGuidePagesColumns = new LinkedHashMap();
        fieldGuidePagesColumns.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
        fieldGuidePagesColumns.put("images", new ColumnInfo(0, 1, "images", "TEXT", null, true));
        fieldGuidePagesColumns.put("tags", new ColumnInfo(0, 1, "tags", "TEXT", null, true));
        fieldGuidePagesColumns.put("notes", new ColumnInfo(0, 1, "notes", "TEXT", null, false));
        fieldGuidePagesColumns.put("import_id", new ColumnInfo(0, 1, "import_id", "INTEGER", null, false));
        LinkedHashSet fieldGuidePagesPrimaryKeys = CommonHelpers.putAndCreateSet(fieldGuidePagesColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet fieldGuidePagesForeignKeys = new LinkedHashSet();
        Label fieldGuidePagesExpected = new Label("field_guide_pages", fieldGuidePagesColumns, fieldGuidePagesPrimaryKeys, fieldGuidePagesForeignKeys);
        Label fieldGuidePagesFound = TableInfoReader.readTableInfo(connection, "field_guide_pages");
        if (!fieldGuidePagesExpected.equals(fieldGuidePagesFound)) {
            return new ValidationResult(g1_2.concat(
                    "field_guide_pages(com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuidePageEntity).\n Expected:\n",
                    fieldGuidePagesExpected, "\n Found:\n", fieldGuidePagesFound), false);
        }

        // `field_guide_page_id` is the only column flagged true besides `_id`. Every other
        // sighting column may be NULL, matching its CREATE statement.
        LinkedHashMap fieldGuideSightingsColumns = new LinkedHashMap();
        fieldGuideSightingsColumns.put("field_guide_page_id", new ColumnInfo(0, 1, "field_guide_page_id", "INTEGER", null, true));
        fieldGuideSightingsColumns.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, false));
        fieldGuideSightingsColumns.put("latitude", new ColumnInfo(0, 1, "latitude", "REAL", null, false));
        fieldGuideSightingsColumns.put("longitude", new ColumnInfo(0, 1, "longitude", "REAL", null, false));
        fieldGuideSightingsColumns.put("altitude", new ColumnInfo(0, 1, "altitude", "REAL", null, false));
        fieldGuideSightingsColumns.put("harvested", new ColumnInfo(0, 1, "harvested", "INTEGER", null, false));
        fieldGuideSightingsColumns.put("notes", new ColumnInfo(0, 1, "notes", "TEXT", null, false));
        LinkedHashSet fieldGuideSightingsPrimaryKeys = CommonHelpers.putAndCreateSet(fieldGuideSightingsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet fieldGuideSightingsForeignKeys = new LinkedHashSet();
        Label fieldGuideSightingsExpected = new Label("field_guide_sightings", fieldGuideSightingsColumns, fieldGuideSightingsPrimaryKeys, fieldGuideSightingsForeignKeys);
        Label fieldGuideSightingsFound = TableInfoReader.readTableInfo(connection, "field_guide_sightings");
        if (!fieldGuideSightingsExpected.equals(fieldGuideSightingsFound)) {
            return new ValidationResult(g1_2.concat(
                    "field_guide_sightings(com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideSightingEntity).\n Expected:\n",
                    fieldGuideSightingsExpected, "\n Found:\n", fieldGuideSightingsFound), false);
        }

        // Twelve NOT NULL columns plus `_id`. The flags are all true because every column in the
        // `dem` statement says NOT NULL.
        LinkedHashMap demColumns = new LinkedHashMap();
        demColumns.put("resolution", new ColumnInfo(0, 1, "resolution", "INTEGER", null, true));
        demColumns.put("compression_method", new ColumnInfo(0, 1, "compression_method", "TEXT", null, true));
        demColumns.put("version", new ColumnInfo(0, 1, "version", "TEXT", null, true));
        demColumns.put("filename", new ColumnInfo(0, 1, "filename", "TEXT", null, true));
        demColumns.put("width", new ColumnInfo(0, 1, "width", "INTEGER", null, true));
        demColumns.put("height", new ColumnInfo(0, 1, "height", "INTEGER", null, true));
        // The entry names must match the dem statement exactly, single-letter names included.
        demColumns.put("a", new ColumnInfo(0, 1, "a", "REAL", null, true));
        demColumns.put("b", new ColumnInfo(0, 1, "b", "REAL", null, true));
        demColumns.put("north", new ColumnInfo(0, 1, "north", "REAL", null, true));
        demColumns.put("south", new ColumnInfo(0, 1, "south", "REAL", null, true));
        demColumns.put("east", new ColumnInfo(0, 1, "east", "REAL", null, true));
        demColumns.put("west", new ColumnInfo(0, 1, "west", "REAL", null, true));
        LinkedHashSet demPrimaryKeys = CommonHelpers.putAndCreateSet(demColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet demForeignKeys = new LinkedHashSet();
        Label demExpected = new Label("dem", demColumns, demPrimaryKeys, demForeignKeys);
        Label demFound = TableInfoReader.readTableInfo(connection, "dem");
        if (!demExpected.equals(demFound)) {
            return new ValidationResult(g1_2.concat(
                    "dem(com.kylecorry.trail_sense.shared.dem.DigitalElevationModelEntity).\n Expected:\n",
                    demExpected, "\n Found:\n", demFound), false);
        }

        // `is_active` and `bearing` are required, while the three start values may be NULL, as in
        // the CREATE statement.
        LinkedHashMap navigationBearingsColumns = new LinkedHashMap();
        navigationBearingsColumns.put("bearing", new ColumnInfo(0, 1, "bearing", "REAL", null, true));
        navigationBearingsColumns.put("start_latitude", new ColumnInfo(0, 1, "start_latitude", "REAL", null, false));
        navigationBearingsColumns.put("start_longitude", new ColumnInfo(0, 1, "start_longitude", "REAL", null, false));
        navigationBearingsColumns.put("start_time", new ColumnInfo(0, 1, "start_time", "INTEGER", null, false));
        navigationBearingsColumns.put("is_active", new ColumnInfo(0, 1, "is_active", "INTEGER", null, true));
        LinkedHashSet navigationBearingsPrimaryKeys = CommonHelpers.putAndCreateSet(navigationBearingsColumns, "_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        LinkedHashSet navigationBearingsForeignKeys = new LinkedHashSet();
        Label navigationBearingsExpected = new Label("navigation_bearings", navigationBearingsColumns, navigationBearingsPrimaryKeys, navigationBearingsForeignKeys);
        Label navigationBearingsFound = TableInfoReader.readTableInfo(connection, "navigation_bearings");
        if (!navigationBearingsExpected.equals(navigationBearingsFound)) {
            return new ValidationResult(g1_2.concat(
                    "navigation_bearings(com.kylecorry.trail_sense.tools.navigation.infrastructure.persistence.NavigationBearingEntity).\n Expected:\n",
                    navigationBearingsExpected, "\n Found:\n", navigationBearingsFound), false);
        }

        // Reached only when all 21 tables matched. A success carries no message, hence null.
        return new ValidationResult(null, true);
    }
}
