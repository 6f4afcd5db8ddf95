/*
 * Support for the persistence tests. db and close manage the AppDatabase singleton, and run
 * executes a block on a fresh worker thread inside a Room transaction. exec, count and row are
 * small helpers on the connection that block receives. sample builds, for a table index, an entity
 * together with the column values its row should read back as. Sample.col records a value under
 * its column and returns it unchanged, so one expression fills both the entity field and the
 * expected row. The index sample switches on is the same as the TABLE_OF_INSERT index, so
 * sample(i, ...) builds an entity for TABLE_OF_INSERT[i].
 */
package com.kylecorry.trail_sense.main.persistence;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import org.robolectric.RuntimeEnvironment;

import app.database.BearingEntity;
import battery.BatteryEntity;
import beacons.BeaconEntity;
import beacons.BeaconGroupEntity;
import clouds.CloudEntity;
import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import com.kylecorry.sol.units.WeightUnits;
import com.kylecorry.trail_sense.shared.colors.AppColor;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconIcon;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuidePageEntity;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideSightingEntity;
import com.kylecorry.trail_sense.tools.packs.domain.ItemCategory;
import com.kylecorry.trail_sense.tools.paths.domain.LineStyle;
import com.kylecorry.trail_sense.tools.paths.domain.PathPointColoringStyle;
import com.kylecorry.trail_sense.tools.photo_maps.domain.MapProjectionType;
import dem.DemEntity;
import kotlin.jvm.functions.Function1;
import lightning.LightningEntity;
import maps.MapEntity;
import maps.MapGroupEntity;
import notes.NoteEntity;
import packs.ItemEntity;
import packs.PackEntity;
import paths.PathEntity;
import paths.PathGroupEntity;
import pressure.PressureEntity;
import tides.TideTableEntity;
import tides.TideTableRowEntity;
import waypoints.WaypointEntity;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Opens the app database off the main thread and builds one entity of each table. */
public final class DbFixture {
    /** The table that each EntityInsertBinder type writes. */
    public static final String[] TABLE_OF_INSERT = {"navigation_bearings", "field_guide_pages", "field_guide_sightings", "pressures", "maps", "map_groups", "paths", "path_groups", "waypoints", "beacons", "beacon_groups", "dem", "clouds", "notes", "lightning", "packs", "items", "tide_tables", "tide_table_rows", "battery"};

    public static AppDatabase db() {
        // After close has set the static instance to null, the next call builds a new instance
        // from the file on disk.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the block in a transaction on a worker thread (Room refuses the main thread). */
    public static <T> T run(Function1<SQLiteConnection, T> block) {
        // A new single-thread executor is made for each call and shut down in finally, so no
        // worker thread outlives the call.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Room's blocking helper runs the block on a connection of db(); get() waits for the
            // worker, so the call is synchronous for the test.
            return worker.submit(() -> DBUtil.performBlocking(db(), false, true, block)).get();
        } catch (ExecutionException e) {
            // The worker's failure is unwrapped so a test sees the very RuntimeException the block
            // or Room threw, such as a schema IllegalStateException; a checked cause is wrapped
            // instead. An interrupt while waiting is wrapped the same way.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } finally {
            worker.shutdown();
        }
    }

    public static void close() {
        // close nulls the static instance so the next db() reopens; a second call does nothing
        // because the instance is already null.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    public static void exec(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    public static long count(SQLiteConnection connection, String sql) {
        try (SQLiteStatement s = connection.prepare(sql)) {
            s.step();
            return s.getLong(0);
        }
    }

    /** The row with this id as column name to Long, Double, String or null, without _id; null if absent. */
    public static Map<String, Object> row(SQLiteConnection connection, String table, long id) {
        // The table name is spliced in between backquotes, while the id is bound as a parameter.
        try (SQLiteStatement s = connection.prepare("SELECT * FROM `" + table + "` WHERE _id = ?")) {
            s.bindLong(1, id);
            if (!s.step()) {
                return null;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 0; i < s.getColumnCount(); i++) {
                int type = s.getColumnType(i);
                // The storage class decides the Java type: INTEGER gives Long, FLOAT gives Double
                // and NULL gives null. Anything else, including TEXT, is read as String.
                Object value = type == SQLite.SQLITE_DATA_INTEGER ? (Object) s.getLong(i) : type == SQLite.SQLITE_DATA_FLOAT ? (Object) s.getDouble(i) : type == SQLite.SQLITE_DATA_NULL ? null : s.getText(i);
                // _id is left out because Sample.row is built without it, so the two maps compare
                // directly.
                if (!s.getColumnName(i).equals("_id")) {
                    row.put(s.getColumnName(i), value);
                }
            }
            return row;
        }
    }

    /** An entity for an EntityInsertBinder type and the row it should give (without _id). */
    public static final class Sample {
        /**
         * sample sets this to the entity instance of the chosen type.
         */
        public Object entity;
        /**
         * Insertion-ordered map from column name to the expected stored value, held in the same
         * types that row returns.
         */
        public final Map<String, Object> row = new LinkedHashMap<>();

        <T> T col(String column, T value) {
            // The value is stored as SQLite reads it back: Float widens to Double, Integer to
            // Long, and Boolean to 1L or 0L. For example, col("is_active", true) records 1L but
            // still returns true for the field. Null, String, Long and Double pass through
            // unchanged.
            Object stored = value;
            if (value instanceof Float) stored = (double) (Float) value;
            if (value instanceof Integer) stored = (long) (Integer) value;
            if (value instanceof Boolean) stored = (Boolean) value ? 1L : 0L;
            row.put(column, stored);
            return value;
        }
    }

    /**
     * Variant 1 gives null and any other variant gives the value, so nullable columns are empty in
     * variant 1 only.
     */
    private static <T> T n(int v, T value) {
        return v == 1 ? null : value;
    }

    /** Variant 1 leaves every nullable field null, variant 2 sets all of them. */
    public static Sample sample(int type, long id, int v) {
        // v is both the variant and a multiplier, so variants 1 and 2 give different non-null
        // values. For example, type 3 with v 2 gives pressure 1002.0, altitude 100.0 and time
        // 2000.
        Sample s = new Sample();
        switch (type) {
            case 0: {
                BearingEntity e = new BearingEntity();
                // 10f * v is a Float, so the row expects the Double 10.0 for variant 1 and 20.0
                // for variant 2; is_active is 0 then 1.
                e.bearing = s.col("bearing", 10f * v);
                e.startLatitude = s.col("start_latitude", n(v, 1.5));
                e.startLongitude = s.col("start_longitude", n(v, 2.5));
                e.startTime = s.col("start_time", n(v, 100L));
                e.isActive = s.col("is_active", v == 2);
                e.id = id;
                s.entity = e;
                break;
            }
            case 1: {
                FieldGuidePageEntity e = new FieldGuidePageEntity();
                e.name = s.col("name", "page" + v);
                e.images = s.col("images", "img" + v);
                e.tags = s.col("tags", "tag" + v);
                e.notes = s.col("notes", n(v, "notes"));
                e.importId = s.col("import_id", n(v, 7L));
                e.id = id;
                s.entity = e;
                break;
            }
            case 2: {
                FieldGuideSightingEntity e = new FieldGuideSightingEntity();
                e.fieldGuidePageId = s.col("field_guide_page_id", 3L + v);
                // Instant fields are set directly, and the expected epoch-millisecond Long is
                // recorded by a separate col call; 5000 ms here, or null in variant 1.
                e.time = n(v, Instant.ofEpochMilli(5000));
                s.col("time", n(v, 5000L));
                e.latitude = s.col("latitude", n(v, 1.25));
                e.longitude = s.col("longitude", n(v, 2.25));
                e.altitude = s.col("altitude", n(v, 12.5f));
                // harvested is a Boolean, so it is 1L in variant 2 and null in variant 1.
                e.harvested = s.col("harvested", n(v, true));
                e.notes = s.col("notes", n(v, "seen"));
                e.id = id;
                s.entity = e;
                break;
            }
            case 3: {
                PressureEntity e = new PressureEntity();
                e.pressure = s.col("pressure", 1000f + v);
                e.altitude = s.col("altitude", 50f * v);
                e.altitudeAccuracy = s.col("altitude_accuracy", n(v, 2.5f));
                e.temperature = s.col("temperature", 20f + v);
                e.humidity = s.col("humidity", 0.25f * v);
                e.time = s.col("time", 1000L * v);
                e.latitude = s.col("latitude", 10.25 * v);
                e.longitude = s.col("longitude", 20.5 * v);
                e.id = id;
                s.entity = e;
                break;
            }
            case 4: {
                MapEntity e = new MapEntity();
                e.name = s.col("name", "map" + v);
                e.filename = s.col("filename", "file" + v);
                e.latitude1 = s.col("latitude1", n(v, 1.0));
                e.longitude1 = s.col("longitude1", n(v, 2.0));
                e.percentX1 = s.col("percentX1", n(v, 0.25f));
                e.percentY1 = s.col("percentY1", n(v, 0.5f));
                e.latitude2 = s.col("latitude2", n(v, 3.0));
                e.longitude2 = s.col("longitude2", n(v, 4.0));
                e.percentX2 = s.col("percentX2", n(v, 0.75f));
                e.percentY2 = s.col("percentY2", n(v, 1f));
                e.warped = s.col("warped", v == 2);
                e.rotated = s.col("rotated", v == 1);
                // Enum fields are expected to be stored as their id, and the expected value is
                // read from the enum itself rather than written as a number.
                e.projection = v == 1 ? MapProjectionType.Mercator : MapProjectionType.CylindricalEquidistant;
                s.col("projection", e.projection.id);
                // The int 90 * v is expected as the Long 90 or 180.
                e.rotation = s.col("rotation", 90 * v);
                e.parent = s.col("parent", n(v, 5L));
                e.pdfWidth = s.col("pdfWidth", n(v, 640));
                e.pdfHeight = s.col("pdfHeight", n(v, 480));
                // visible is true in both variants, while warped is true only in variant 2 and
                // rotated only in variant 1, so both of those columns see 0 and 1 across the pair.
                e.visible = s.col("visible", true);
                e.id = id;
                s.entity = e;
                break;
            }
            case 5: {
                MapGroupEntity e = new MapGroupEntity();
                e.name = s.col("name", "maps" + v);
                e.parent = s.col("parent", n(v, 9L));
                e.id = id;
                s.entity = e;
                break;
            }
            case 6: {
                PathEntity e = new PathEntity();
                e.name = s.col("name", n(v, "path"));
                e.lineStyle = v == 1 ? LineStyle.Solid : LineStyle.Dotted;
                // Column names follow each table's own spelling, camelCase here in paths but
                // snake_case in beacons and bearings.
                s.col("lineStyle", e.lineStyle.id);
                e.pointStyle = v == 1 ? PathPointColoringStyle.None : PathPointColoringStyle.Altitude;
                s.col("pointStyle", e.pointStyle.id);
                e.color = v == 1 ? AppColor.Red : AppColor.Blue;
                s.col("color", e.color.id);
                e.visible = s.col("visible", v == 1);
                e.temporary = s.col("temporary", v == 2);
                e.distance = s.col("distance", 100f * v);
                // numWaypoints is an Integer, stored as 3 or 6.
                e.numWaypoints = s.col("numWaypoints", 3 * v);
                e.startTime = s.col("startTime", n(v, 10L));
                e.endTime = s.col("endTime", n(v, 20L));
                e.north = s.col("north", 1.5 * v);
                e.east = s.col("east", 2.5 * v);
                e.south = s.col("south", 0.5 * v);
                e.west = s.col("west", 0.25 * v);
                e.parentId = s.col("parentId", n(v, 6L));
                e.id = id;
                s.entity = e;
                break;
            }
            case 7: {
                PathGroupEntity e = new PathGroupEntity();
                e.name = s.col("name", "paths" + v);
                e.parent = s.col("parent", n(v, 8L));
                e.id = id;
                s.entity = e;
                break;
            }
            case 8: {
                WaypointEntity e = new WaypointEntity();
                e.latitude = s.col("latitude", 1.5 * v);
                e.longitude = s.col("longitude", 2.5 * v);
                e.altitude = s.col("altitude", n(v, 30.5f));
                e.createdOn = s.col("createdOn", 1000L * v);
                // cellType and cellQuality are Integers, null in variant 1 and stored as 2 and 3
                // otherwise.
                e.cellType = s.col("cellType", n(v, 2));
                e.cellQuality = s.col("cellQuality", n(v, 3));
                e.pathId = s.col("pathId", 4L * v);
                e.id = id;
                s.entity = e;
                break;
            }
            case 9: {
                BeaconEntity e = new BeaconEntity();
                e.name = s.col("name", "beacon" + v);
                e.latitude = s.col("latitude", 1.5 * v);
                e.longitude = s.col("longitude", 2.5 * v);
                e.visible = s.col("visible", v == 1);
                e.comment = s.col("comment", n(v, "note"));
                e.beaconGroupId = s.col("beacon_group_id", n(v, 2L));
                e.elevation = s.col("elevation", n(v, 100.5f));
                e.temporary = s.col("temporary", v == 2);
                // owner is User in both variants, so only its id is expected.
                e.owner = BeaconOwner.User;
                s.col("owner", e.owner.id);
                e.color = v == 1 ? AppColor.Red : AppColor.Green;
                s.col("color", e.color.id);
                // icon is null in variant 1 and only variant 2 stores the Water id.
                e.icon = n(v, BeaconIcon.Water);
                s.col("icon", n(v, BeaconIcon.Water.id));
                e.id = id;
                s.entity = e;
                break;
            }
            case 10: {
                BeaconGroupEntity e = new BeaconGroupEntity();
                e.name = s.col("name", "beacons" + v);
                e.parent = s.col("parent", n(v, 4L));
                e.id = id;
                s.entity = e;
                break;
            }
            case 11: {
                DemEntity e = new DemEntity();
                e.resolution = s.col("resolution", 30 * v);
                // compression_method is the same string in both variants; the other DEM columns
                // scale with v.
                e.compressionMethod = s.col("compression_method", "8-bit");
                e.version = s.col("version", "v" + v);
                e.filename = s.col("filename", "dem" + v);
                e.width = s.col("width", 100 * v);
                e.height = s.col("height", 50 * v);
                e.a = s.col("a", 0.5 * v);
                e.b = s.col("b", 1.5 * v);
                e.north = s.col("north", 4.0 * v);
                e.south = s.col("south", 3.0 * v);
                e.east = s.col("east", 2.0 * v);
                e.west = s.col("west", 1.0 * v);
                e.id = id;
                s.entity = e;
                break;
            }
            case 12: {
                CloudEntity e = new CloudEntity();
                // The Instant is built from the same 2000 * v milliseconds that the time column
                // expects, 2000 or 4000.
                e.time = Instant.ofEpochMilli(2000L * v);
                s.col("time", 2000L * v);
                // The genus is stored as its id minus one: Cumulonimbus (10) as 9.
                e.genus = n(v, CloudGenus.Cumulonimbus);
                s.col("genus", n(v, 9L));
                e.id = id;
                s.entity = e;
                break;
            }
            case 13: {
                NoteEntity e = new NoteEntity();
                e.title = s.col("title", n(v, "title"));
                e.contents = s.col("contents", n(v, "text"));
                // created is 1000 or 2000, while title and contents are null in variant 1.
                e.created = s.col("created", 1000L * v);
                e.id = id;
                s.entity = e;
                break;
            }
            case 14: {
                LightningEntity e = new LightningEntity();
                e.time = Instant.ofEpochMilli(3000L * v);
                // The time column gets 3000 or 6000 ms, and distance becomes the Double 250.0 or
                // 500.0.
                s.col("time", 3000L * v);
                e.distance = s.col("distance", 250f * v);
                e.id = id;
                s.entity = e;
                break;
            }
            case 15: {
                PackEntity e = new PackEntity();
                e.name = s.col("name", "pack" + v);
                e.id = id;
                s.entity = e;
                break;
            }
            case 16: {
                ItemEntity e = new ItemEntity();
                e.name = s.col("name", "item" + v);
                // (long) v makes packId the Long 1 or 2, so it is not widened from Integer.
                e.packId = s.col("packId", (long) v);
                e.category = v == 1 ? ItemCategory.Food : ItemCategory.Tools;
                s.col("category", e.category.id);
                e.amount = s.col("amount", 1.5 * v);
                e.desiredAmount = s.col("desiredAmount", 2.5 * v);
                e.weight = s.col("weight", n(v, 0.5f));
                // weightUnits is null in variant 1 and stored by its id in variant 2, as weight
                // is.
                e.weightUnits = n(v, WeightUnits.Grams);
                s.col("weightUnits", n(v, WeightUnits.Grams.id));
                e.id = id;
                s.entity = e;
                break;
            }
            case 17: {
                TideTableEntity e = new TideTableEntity();
                e.id = id;
                e.name = s.col("name", n(v, "harbour"));
                e.latitude = s.col("latitude", n(v, 1.5));
                e.longitude = s.col("longitude", n(v, 2.5));
                e.isSemidiurnal = s.col("isSemidiurnal", v == 1);
                e.isVisible = s.col("isVisible", v == 2);
                // estimateType is the variant number itself, 1 or 2.
                e.estimateType = s.col("estimateType", v);
                e.lunitidalInterval = n(v, Duration.ofMinutes(90));
                // The 90-minute Duration is expected as milliseconds: 90 × 60 000 = 5 400 000, or
                // null in variant 1.
                s.col("lunitidalInterval", n(v, 5_400_000L));
                e.lunitidalIntervalIsUtc = s.col("lunitidalIntervalIsUtc", v == 2);
                s.entity = e;
                break;
            }
            case 18: {
                TideTableRowEntity e = new TideTableRowEntity();
                e.id = id;
                e.tableId = s.col("table_id", (long) v);
                e.time = Instant.ofEpochMilli(4000L * v);
                s.col("time", 4000L * v);
                // The field isHigh maps to the column "high", so it is 0 in variant 1 and 1 in
                // variant 2.
                e.isHigh = s.col("high", v == 2);
                e.height = s.col("height", n(v, 1.25f));
                s.entity = e;
                break;
            }
            // default handles type 19 and every other number outside 0 to 18, giving a battery
            // row.
            default: {
                BatteryEntity e = new BatteryEntity();
                // percent becomes 40.0 or 80.0 and capacity 1000.0 or 2000.0, both as Doubles.
                e.percent = s.col("percent", 40f * v);
                e.capacity = s.col("capacity", 1000f * v);
                e.isCharging = s.col("isCharging", v == 2);
                e.time = Instant.ofEpochMilli(6000L * v);
                // time is expected as 6000 or 12000 ms, matching the Instant set just above.
                s.col("time", 6000L * v);
                e.id = id;
                s.entity = e;
            }
        }
        return s;
    }
}
