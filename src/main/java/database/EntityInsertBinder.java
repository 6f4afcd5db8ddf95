/*
 * Supplies, for one of twenty tables chosen by an integer type, both the SQL insert text and the
 * code that fills its placeholders from an entity object. The same type value picks the table in
 * j() and the entity class in d(), so the two switches must stay in step: each placeholder
 * position in a string from j() is filled at the same index by the matching case in d(). Types 0
 * to 18 are listed one by one, and any other value falls to the battery table in both methods.
 * Each binding case casts the incoming object to its entity class, checks it and the statement for
 * null through Kotlin's Intrinsics, and then passes the fields in column order. A nullable field
 * that is null is handled by a separate call that takes only the index. No state is shared beyond
 * the final type field, which is set once in either constructor.
 */
package database;

import maps.MapEntity;
import maps.MapGroupEntity;

import app.database.BearingEntity;
import kotlin.jvm.internal.Intrinsics;

import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import com.kylecorry.sol.units.WeightUnits;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconIcon;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuidePageEntity;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideSightingEntity;
import com.kylecorry.trail_sense.tools.packs.domain.ItemCategory;
import com.kylecorry.trail_sense.tools.photo_maps.domain.MapProjectionType;

import pressure.PressureEntity;

import g4.y_2;

import paths.PathEntity;
import paths.PathGroupEntity;

import java.time.Duration;
import java.time.Instant;

import beacons.BeaconEntity;
import beacons.BeaconGroupEntity;

import dem.DemEntity;
import clouds.CloudEntity;
import converters.TypeConverters;
import notes.NoteEntity;

import q3.c_2;

import lightning.LightningEntity;

import packs.PackEntity;
import packs.ItemEntity;

import tides.TideTableEntity;
import tides.TideTableRowEntity;

import battery.BatteryEntity;

import waypoints.WaypointEntity;

// Insert query and statement binding for one table, selected by type
public final class EntityInsertBinder extends y_2 {
    /**
     * Chooses the table and the entity kind for this instance. Both j() and d() switch on it, so
     * values 0 to 18 each name one table, and every other value, negatives included, names the
     * battery table.
     */
    public final int type;

    /**
     * Stores the type with no range check, so an out-of-range type selects the battery table
     * rather than failing.
     */
    public EntityInsertBinder(int type) {
        this.type = type;
    }

    /**
     * Returns the SQL text for the table chosen by type. The column order in each string fixes the
     * placeholder positions that the same case in d() must fill, so adding or moving a column
     * means changing both methods together.
     */
    @Override
    public final String j() {
        switch (this.type) {
            case 0:
                // Every statement wraps its `_id` placeholder in SQLite's nullif(?, 0), which
                // yields NULL when the bound value equals 0 and the value itself otherwise. An
                // entity whose id is 0 sends NULL to `_id`, while one whose id is 42 sends 42.
                // Plain INSERT, used here and for types 1, 2 and 11, ends with a constraint error
                // when the new row conflicts with an existing one.
                return "INSERT INTO `navigation_bearings` (`bearing`,`start_latitude`,`start_longitude`,`start_time`,`is_active`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 1:
                return "INSERT INTO `field_guide_pages` (`name`,`images`,`tags`,`notes`,`import_id`,`_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 2:
                return "INSERT INTO `field_guide_sightings` (`field_guide_page_id`,`time`,`latitude`,`longitude`,`altitude`,`harvested`,`notes`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 3:
                // INSERT OR REPLACE, used by every type from 3 on, settles a uniqueness conflict
                // by removing the existing row and writing the new one. Saving an entity whose
                // nonzero id is already present therefore overwrites that row rather than failing.
                return "INSERT OR REPLACE INTO `pressures` (`pressure`,`altitude`,`altitude_accuracy`,`temperature`,`humidity`,`time`,`latitude`,`longitude`,`_id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 4:
                return "INSERT OR REPLACE INTO `maps` (`name`,`filename`,`latitude1`,`longitude1`,`percentX1`,`percentY1`,`latitude2`,`longitude2`,`percentX2`,`percentY2`,`warped`,`rotated`,`projection`,`rotation`,`parent`,`pdfWidth`,`pdfHeight`,`visible`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 5:
                return "INSERT OR REPLACE INTO `map_groups` (`name`,`parent`,`_id`) VALUES (?,?,nullif(?, 0))";
            case 6:
                return "INSERT OR REPLACE INTO `paths` (`name`,`lineStyle`,`pointStyle`,`color`,`visible`,`temporary`,`distance`,`numWaypoints`,`startTime`,`endTime`,`north`,`east`,`south`,`west`,`parentId`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 7:
                return "INSERT OR REPLACE INTO `path_groups` (`name`,`parent`,`_id`) VALUES (?,?,nullif(?, 0))";
            case 8:
                return "INSERT OR REPLACE INTO `waypoints` (`latitude`,`longitude`,`altitude`,`createdOn`,`cellType`,`cellQuality`,`pathId`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 9:
                return "INSERT OR REPLACE INTO `beacons` (`name`,`latitude`,`longitude`,`visible`,`comment`,`beacon_group_id`,`elevation`,`temporary`,`owner`,`color`,`icon`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 10:
                return "INSERT OR REPLACE INTO `beacon_groups` (`name`,`parent`,`_id`) VALUES (?,?,nullif(?, 0))";
            case 11:
                return "INSERT INTO `dem` (`resolution`,`compression_method`,`version`,`filename`,`width`,`height`,`a`,`b`,`north`,`south`,`east`,`west`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 12:
                return "INSERT OR REPLACE INTO `clouds` (`time`,`genus`,`_id`) VALUES (?,?,nullif(?, 0))";
            case 13:
                return "INSERT OR REPLACE INTO `notes` (`title`,`contents`,`created`,`_id`) VALUES (?,?,?,nullif(?, 0))";
            case 14:
                return "INSERT OR REPLACE INTO `lightning` (`time`,`distance`,`_id`) VALUES (?,?,nullif(?, 0))";
            case 15:
                return "INSERT OR REPLACE INTO `packs` (`name`,`_id`) VALUES (?,nullif(?, 0))";
            case 16:
                return "INSERT OR REPLACE INTO `items` (`name`,`packId`,`category`,`amount`,`desiredAmount`,`weight`,`weightUnits`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            case 17:
                // Unlike the other tables, tide tables and their rows list `_id` first, so here
                // nullif wraps the first placeholder, and d() binds the id at index 1 rather than
                // last.
                return "INSERT OR REPLACE INTO `tide_tables` (`_id`,`name`,`latitude`,`longitude`,`isSemidiurnal`,`isVisible`,`estimateType`,`lunitidalInterval`,`lunitidalIntervalIsUtc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `tide_table_rows` (`_id`,`table_id`,`time`,`high`,`height`) VALUES (nullif(?, 0),?,?,?,?)";
            // Reached for every type other than 0 to 18. d() uses the same default, so the SQL and
            // the binding stay paired for any such value.
            default:
                return "INSERT OR REPLACE INTO `battery` (`percent`,`capacity`,`isCharging`,`time`,`_id`) VALUES (?,?,?,?,nullif(?, 0))";
        }
    }

    /**
     * Fills the placeholders of the statement whose text j() returns for the same type, reading
     * fields from obj, which must be the entity class that type expects; a mismatched object
     * throws ClassCastException at the cast. Each case binds indices from 1 up to the column count
     * of its SQL and returns at once, so no case falls through into the next.
     */
    @Override
    public final void d(c_2 statement, Object obj) {
        // Assigned on both branches of the time check in case 2 before it is read, so it needs no
        // initial value.
        Long timeMillis;
        // These holders start as null and are set only when the matching field is present. Only
        // one case runs per call, so a holder still null at its check sends that column down the
        // null branch.
        Integer harvestedValue = null;
        Long intervalMillis = null;
        Integer unitsId = null;
        Integer genusId = null;
        Long iconId = null;
        // The case numbers here must match those in j(). A case added to one method but not the
        // other would pair a statement with the wrong fields.
        switch (this.type) {
            case 0:
                // The cast succeeds for null, so a null obj reaches checkNotNullParameter, which
                // throws with the name given. The statement is checked the same way before
                // anything is bound.
                BearingEntity bearingEntity = (BearingEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(bearingEntity, "entity");
                // The indices follow the placeholder order of case 0 in j(), from bearing at 1 to
                // `_id` at 6. The c and m calls take the value first and the index second, while g
                // takes the index first.
                statement.c(bearingEntity.bearing, 1);
                Double startLatitude = bearingEntity.startLatitude;
                // Nullable fields follow one pattern throughout. When the value is null, e
                // receives just the index; otherwise the value goes to the call for its type, so
                // each placeholder gets exactly one call.
                if (startLatitude == null) {
                    statement.e(2);
                } else {
                    statement.c(startLatitude, 2);
                }
                Double startLongitude = bearingEntity.startLongitude;
                if (startLongitude == null) {
                    statement.e(3);
                } else {
                    statement.c(startLongitude, 3);
                }
                Long startTime = bearingEntity.startTime;
                if (startTime == null) {
                    statement.e(4);
                } else {
                    statement.g(4, startTime);
                }
                // Booleans are written as integers, true as 1 and false as 0.
                statement.g(5, bearingEntity.isActive ? 1 : 0);
                // The id goes to the nullif placeholder, so a bearing with id 0 is inserted with a
                // NULL `_id`.
                statement.g(6, bearingEntity.id);
                return;
            case 1:
                FieldGuidePageEntity pageEntity = (FieldGuidePageEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(pageEntity, "entity");
                statement.m(pageEntity.name, 1);
                statement.m(pageEntity.images, 2);
                statement.m(pageEntity.tags, 3);
                String notes = pageEntity.notes;
                if (notes == null) {
                    statement.e(4);
                } else {
                    statement.m(notes, 4);
                }
                Long importId = pageEntity.importId;
                if (importId == null) {
                    statement.e(5);
                } else {
                    statement.g(5, importId);
                }
                statement.g(6, pageEntity.id);
                return;
            case 2:
                FieldGuideSightingEntity sightingEntity = (FieldGuideSightingEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(sightingEntity, "entity");
                statement.g(1, sightingEntity.fieldGuidePageId);
                // The sighting time is turned into milliseconds since the Unix epoch before
                // binding, so an Instant one second after the epoch is written as 1000. A null
                // time leaves timeMillis null, and the check below then takes the null branch.
                Instant instant = sightingEntity.time;
                if (instant == null) {
                    timeMillis = null;
                } else {
                    timeMillis = Long.valueOf(instant.toEpochMilli());
                }
                if (timeMillis == null) {
                    statement.e(2);
                } else {
                    statement.g(2, timeMillis);
                }
                Double latitude = sightingEntity.latitude;
                if (latitude == null) {
                    statement.e(3);
                } else {
                    statement.c(latitude, 3);
                }
                Double longitude = sightingEntity.longitude;
                if (longitude == null) {
                    statement.e(4);
                } else {
                    statement.c(longitude, 4);
                }
                Float altitude = sightingEntity.altitude;
                if (altitude == null) {
                    statement.e(5);
                } else {
                    statement.c(altitude.floatValue(), 5);
                }
                // The nullable Boolean has three outcomes: true becomes 1, false becomes 0, and
                // null keeps harvestedValue null, so column 6 goes down the null branch.
                Boolean harvested = sightingEntity.harvested;
                if (harvested != null) {
                    harvestedValue = Integer.valueOf(harvested.booleanValue() ? 1 : 0);
                }
                if (harvestedValue == null) {
                    statement.e(6);
                } else {
                    statement.g(6, harvestedValue.intValue());
                }
                String sightingNotes = sightingEntity.notes;
                if (sightingNotes == null) {
                    statement.e(7);
                } else {
                    statement.m(sightingNotes, 7);
                }
                // The sighting id at 8 fills the nullif placeholder. The page id at 1 is bound
                // directly with no null branch.
                statement.g(8, sightingEntity.id);
                return;
            case 3:
                pressure.PressureEntity pressureEntity = (PressureEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(pressureEntity, "entity");
                // Apart from altitudeAccuracy, the pressure fields are bound with no null check,
                // so the entity must supply all of them.
                statement.c(pressureEntity.pressure, 1);
                statement.c(pressureEntity.altitude, 2);
                Float altitudeAccuracy = pressureEntity.altitudeAccuracy;
                if (altitudeAccuracy == null) {
                    statement.e(3);
                } else {
                    statement.c(altitudeAccuracy.floatValue(), 3);
                }
                statement.c(pressureEntity.temperature, 4);
                statement.c(pressureEntity.humidity, 5);
                // The time goes to g as it is, with no conversion step here, unlike the
                // Instant-based times in case 2, case 18 and the default.
                statement.g(6, pressureEntity.time);
                statement.c(pressureEntity.latitude, 7);
                statement.c(pressureEntity.longitude, 8);
                statement.g(9, pressureEntity.id);
                return;

            case 4: {
                final maps.MapEntity mapEntity = (MapEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(mapEntity, "entity");
                statement.m(mapEntity.name, 1);
                statement.m(mapEntity.filename, 2);
                // The two reference points, latitude1/longitude1/percentX1/percentY1 and their
                // counterparts ending in 2, are each checked on their own. A map missing only
                // latitude1 therefore gets a null at index 3, while indices 4 to 10 still take
                // whatever values are set.
                Double latitude1 = mapEntity.latitude1;
                if (latitude1 == null) {
                    statement.e(3);
                } else {
                    statement.c(latitude1, 3);
                }
                Double longitude1 = mapEntity.longitude1;
                if (longitude1 == null) {
                    statement.e(4);
                } else {
                    statement.c(longitude1, 4);
                }
                Float percentX1 = mapEntity.percentX1;
                if (percentX1 == null) {
                    statement.e(5);
                } else {
                    statement.c(percentX1.floatValue(), 5);
                }
                Float percentY1 = mapEntity.percentY1;
                if (percentY1 == null) {
                    statement.e(6);
                } else {
                    statement.c(percentY1.floatValue(), 6);
                }
                Double latitude2 = mapEntity.latitude2;
                if (latitude2 == null) {
                    statement.e(7);
                } else {
                    statement.c(latitude2, 7);
                }
                Double longitude2 = mapEntity.longitude2;
                if (longitude2 == null) {
                    statement.e(8);
                } else {
                    statement.c(longitude2, 8);
                }
                Float percentX2 = mapEntity.percentX2;
                if (percentX2 == null) {
                    statement.e(9);
                } else {
                    statement.c(percentX2.floatValue(), 9);
                }
                Float percentY2 = mapEntity.percentY2;
                if (percentY2 == null) {
                    statement.e(10);
                } else {
                    statement.c(percentY2.floatValue(), 10);
                }
                // warped and rotated are stored as 1 or 0, while rotation at 14 is passed to g as
                // its own value.
                statement.g(11, mapEntity.warped ? 1 : 0);
                statement.g(12, mapEntity.rotated ? 1 : 0);
                // The projection must be non-null, because checkNotNullParameter throws before its
                // id is read. That id is what lands in the `projection` column.
                MapProjectionType mapProjectionType = mapEntity.projection;
                Intrinsics.checkNotNullParameter(mapProjectionType, "mapProjectionType");
                statement.g(13, mapProjectionType.id);
                statement.g(14, mapEntity.rotation);
                // A null parent takes the null branch, while any Long, including 0, is bound as it
                // is; only `_id` goes through nullif.
                Long parent = mapEntity.parent;
                if (parent == null) {
                    statement.e(15);
                } else {
                    statement.g(15, parent);
                }
                Integer pdfWidth = mapEntity.pdfWidth;
                if (pdfWidth == null) {
                    statement.e(16);
                } else {
                    statement.g(16, pdfWidth.intValue());
                }
                Integer pdfHeight = mapEntity.pdfHeight;
                if (pdfHeight == null) {
                    statement.e(17);
                } else {
                    statement.g(17, pdfHeight.intValue());
                }
                // visible is bound at 18, and the id takes 19, the last placeholder, which is the
                // one wrapped in nullif.
                statement.g(18, mapEntity.visible ? 1 : 0);
                statement.g(19, mapEntity.id);
                return;
            }
            case 5: {
                final MapGroupEntity mapGroupEntity = (MapGroupEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(mapGroupEntity, "entity");
                statement.m(mapGroupEntity.name, 1);
                // Map groups, path groups and beacon groups share this three-column shape: a name,
                // a parent that takes the null branch when absent, and the id.
                Long parent = mapGroupEntity.parent;
                if (parent == null) {
                    statement.e(2);
                } else {
                    statement.g(2, parent);
                }
                statement.g(3, mapGroupEntity.id);
                return;
            }
            case 6: {
                final PathEntity pathEntity = (PathEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(pathEntity, "entity");
                // Unlike the group names, the path name is nullable and takes the null branch at
                // index 1.
                String pathName = pathEntity.name;
                if (pathName == null) {
                    statement.e(1);
                } else {
                    statement.m(pathName, 1);
                }
                // The line style, point style and color are stored as their id values. These
                // fields are dereferenced without a null check, so each must be non-null, or a
                // NullPointerException is thrown.
                statement.g(2, pathEntity.lineStyle.id);
                statement.g(3, pathEntity.pointStyle.id);
                statement.g(4, pathEntity.color.id);
                statement.g(5, pathEntity.visible ? 1 : 0);
                statement.g(6, pathEntity.temporary ? 1 : 0);
                statement.c(pathEntity.distance, 7);
                statement.g(8, pathEntity.numWaypoints);
                Long pathStartTime = pathEntity.startTime;
                if (pathStartTime == null) {
                    statement.e(9);
                } else {
                    statement.g(9, pathStartTime);
                }
                Long endTime = pathEntity.endTime;
                if (endTime == null) {
                    statement.e(10);
                } else {
                    statement.g(10, endTime);
                }
                // The four bounds go to indices 11 to 14 in the order north, east, south, west,
                // which is the column order in j(). The dem case further down uses north, south,
                // east, west, so the binding lines cannot be copied between the two unchanged.
                statement.c(pathEntity.north, 11);
                statement.c(pathEntity.east, 12);
                statement.c(pathEntity.south, 13);
                statement.c(pathEntity.west, 14);
                Long parentId = pathEntity.parentId;
                if (parentId == null) {
                    statement.e(15);
                } else {
                    statement.g(15, parentId);
                }
                statement.g(16, pathEntity.id);
                return;
            }
            case 7: {
                final PathGroupEntity pathGroupEntity = (PathGroupEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(pathGroupEntity, "entity");
                statement.m(pathGroupEntity.name, 1);
                Long parent = pathGroupEntity.parent;
                if (parent == null) {
                    statement.e(2);
                } else {
                    statement.g(2, parent);
                }
                statement.g(3, pathGroupEntity.id);
                return;
            }
            case 8: {
                final WaypointEntity waypointEntity = (WaypointEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(waypointEntity, "entity");
                // Only altitude, cellType and cellQuality are nullable here; the coordinates and
                // createdOn are bound directly.
                statement.c(waypointEntity.latitude, 1);
                statement.c(waypointEntity.longitude, 2);
                Float waypointAltitude = waypointEntity.altitude;
                if (waypointAltitude == null) {
                    statement.e(3);
                } else {
                    statement.c(waypointAltitude.floatValue(), 3);
                }
                statement.g(4, waypointEntity.createdOn);
                Integer cellType = waypointEntity.cellType;
                if (cellType == null) {
                    statement.e(5);
                } else {
                    statement.g(5, cellType.intValue());
                }
                Integer cellQuality = waypointEntity.cellQuality;
                if (cellQuality == null) {
                    statement.e(6);
                } else {
                    statement.g(6, cellQuality.intValue());
                }
                // pathId is bound directly, so every waypoint carries a path id. The waypoint's
                // own id at 8 fills the nullif placeholder.
                statement.g(7, waypointEntity.pathId);
                statement.g(8, waypointEntity.id);
                return;
            }
            case 9: {
                final BeaconEntity beaconEntity = (BeaconEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(beaconEntity, "entity");
                statement.m(beaconEntity.name, 1);
                statement.c(beaconEntity.latitude, 2);
                statement.c(beaconEntity.longitude, 3);
                statement.g(4, beaconEntity.visible ? 1 : 0);
                String comment = beaconEntity.comment;
                if (comment == null) {
                    statement.e(5);
                } else {
                    statement.m(comment, 5);
                }
                Long beaconGroupId = beaconEntity.beaconGroupId;
                if (beaconGroupId == null) {
                    statement.e(6);
                } else {
                    statement.g(6, beaconGroupId);
                }
                Float elevation = beaconEntity.elevation;
                if (elevation == null) {
                    statement.e(7);
                } else {
                    statement.c(elevation.floatValue(), 7);
                }
                statement.g(8, beaconEntity.temporary ? 1 : 0);
                // The owner is required and is checked before its id is read. color is
                // dereferenced with no check, so it must also be non-null.
                BeaconOwner beaconOwner = beaconEntity.owner;
                Intrinsics.checkNotNullParameter(beaconOwner, "value");
                statement.g(9, beaconOwner.id);
                statement.g(10, beaconEntity.color.id);
                // The icon is optional. Its id is boxed into iconId only when an icon is present;
                // otherwise iconId stays null, and column 11 takes the null branch.
                BeaconIcon beaconIcon = beaconEntity.icon;
                if (beaconIcon != null) {
                    iconId = Long.valueOf(beaconIcon.id);
                }
                if (iconId == null) {
                    statement.e(11);
                } else {
                    statement.g(11, iconId);
                }
                statement.g(12, beaconEntity.id);
                return;
            }
            case 10: {
                final BeaconGroupEntity beaconGroupEntity = (BeaconGroupEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(beaconGroupEntity, "entity");
                statement.m(beaconGroupEntity.name, 1);
                Long parent = beaconGroupEntity.parent;
                if (parent == null) {
                    statement.e(2);
                } else {
                    statement.g(2, parent);
                }
                statement.g(3, beaconGroupEntity.id);
                return;
            }
            case 11: {
                final DemEntity demEntity = (DemEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(demEntity, "entity");
                // Every dem field is bound directly with no null branch, so the entity must carry
                // all twelve column values. The id at 13 goes through nullif.
                statement.g(1, demEntity.resolution);
                statement.m(demEntity.compressionMethod, 2);
                statement.m(demEntity.version, 3);
                statement.m(demEntity.filename, 4);
                statement.g(5, demEntity.width);
                statement.g(6, demEntity.height);
                statement.c(demEntity.a, 7);
                statement.c(demEntity.b, 8);
                statement.c(demEntity.north, 9);
                statement.c(demEntity.south, 10);
                statement.c(demEntity.east, 11);
                statement.c(demEntity.west, 12);
                statement.g(13, demEntity.id);
                return;
            }
            case 12: {
                final CloudEntity cloudEntity = (CloudEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(cloudEntity, "entity");
                // The time passes through TypeConverters.toTimestamp before binding, the same step
                // case 14 uses for lightning.
                statement.g(1, TypeConverters.toTimestamp(cloudEntity.time));
                CloudGenus cloudGenus = cloudEntity.genus;
                if (cloudGenus != null) {
                    // The stored genus is its id minus one, so a genus whose id is 1 is written as 0
                    // and one whose id is 10 as 9. Whatever reads this column has to add one back
                    // to get the id.
                    genusId = Integer.valueOf(((int) cloudGenus.id) - 1);
                }
                if (genusId == null) {
                    statement.e(2);
                } else {
                    statement.g(2, genusId.intValue());
                }
                statement.g(3, cloudEntity.id);
                return;
            }
            case 13: {
                final NoteEntity noteEntity = (NoteEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(noteEntity, "entity");
                String title = noteEntity.title;
                if (title == null) {
                    statement.e(1);
                } else {
                    statement.m(title, 1);
                }
                String contents = noteEntity.contents;
                if (contents == null) {
                    statement.e(2);
                } else {
                    statement.m(contents, 2);
                }
                // title and contents may be null, but created and the id are bound directly.
                statement.g(3, noteEntity.created);
                statement.g(4, noteEntity.id);
                return;
            }
            case 14: {
                final LightningEntity lightningEntity = (LightningEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(lightningEntity, "entity");
                // As with clouds, the time is converted by TypeConverters.toTimestamp; distance
                // follows at 2 with no null check.
                statement.g(1, TypeConverters.toTimestamp(lightningEntity.time));
                statement.c(lightningEntity.distance, 2);
                statement.g(3, lightningEntity.id);
                return;
            }
            case 15: {
                final PackEntity packEntity = (PackEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(packEntity, "entity");
                // Packs have only a name and the id, bound at 1 and 2.
                statement.m(packEntity.name, 1);
                statement.g(2, packEntity.id);
                return;
            }
            case 16: {
                final ItemEntity itemEntity = (ItemEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(itemEntity, "entity");
                statement.m(itemEntity.name, 1);
                statement.g(2, itemEntity.packId);
                // The category is required: checkNotNullParameter throws on null before its id is
                // written at index 3.
                ItemCategory itemCategory = itemEntity.category;
                Intrinsics.checkNotNullParameter(itemCategory, "value");
                statement.g(3, itemCategory.id);
                statement.c(itemEntity.amount, 4);
                statement.c(itemEntity.desiredAmount, 5);
                // weight and weightUnits are checked separately, so an item can store a weight
                // with no units, or units with no weight.
                Float weight = itemEntity.weight;
                if (weight == null) {
                    statement.e(6);
                } else {
                    statement.c(weight.floatValue(), 6);
                }
                WeightUnits weightUnits = itemEntity.weightUnits;
                if (weightUnits != null) {
                    // Unlike the cloud genus, the id is stored here with no offset, so a unit whose
                    // id is 3 is written as 3.
                    unitsId = Integer.valueOf(weightUnits.id);
                }
                if (unitsId == null) {
                    statement.e(7);
                } else {
                    statement.g(7, unitsId.intValue());
                }
                statement.g(8, itemEntity.id);
                return;
            }
            case 17: {
                final TideTableEntity tideTableEntity = (TideTableEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(tideTableEntity, "entity");
                // The id is bound first because `_id` is the first column in case 17 of j(). A
                // table with id 0 is inserted with NULL there.
                statement.g(1, tideTableEntity.id);
                String tideName = tideTableEntity.name;
                if (tideName == null) {
                    statement.e(2);
                } else {
                    statement.m(tideName, 2);
                }
                Double tideLatitude = tideTableEntity.latitude;
                if (tideLatitude == null) {
                    statement.e(3);
                } else {
                    statement.c(tideLatitude, 3);
                }
                Double tideLongitude = tideTableEntity.longitude;
                if (tideLongitude == null) {
                    statement.e(4);
                } else {
                    statement.c(tideLongitude, 4);
                }
                // The two flags become 1 or 0, and estimateType is passed to g as it is, with no
                // mapping here.
                statement.g(5, tideTableEntity.isSemidiurnal ? 1 : 0);
                statement.g(6, tideTableEntity.isVisible ? 1 : 0);
                statement.g(7, tideTableEntity.estimateType);
                // The lunitidal interval is stored as total milliseconds, so 12 hours 25 minutes
                // becomes 43,200,000 + 1,500,000 = 44,700,000. A null interval leaves
                // intervalMillis null, and column 8 takes the null branch.
                Duration duration = tideTableEntity.lunitidalInterval;
                if (duration != null) {
                    intervalMillis = Long.valueOf(duration.toMillis());
                }
                if (intervalMillis == null) {
                    statement.e(8);
                } else {
                    statement.g(8, intervalMillis);
                }
                // The UTC flag, stored as 1 or 0, is the last tide table column. No id follows it
                // because the id was bound first.
                statement.g(9, tideTableEntity.lunitidalIntervalIsUtc ? 1 : 0);
                return;
            }
            case 18: {
                final TideTableRowEntity tideTableRowEntity = (TideTableRowEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(tideTableRowEntity, "entity");
                // As with tide tables, the row id goes first into the nullif placeholder, followed
                // by the id of the owning table.
                statement.g(1, tideTableRowEntity.id);
                statement.g(2, tideTableRowEntity.tableId);
                // The row time is converted to epoch milliseconds with no null check, so a row
                // must have a time, or a NullPointerException is thrown.
                statement.g(3, tideTableRowEntity.time.toEpochMilli());
                statement.g(4, tideTableRowEntity.isHigh ? 1 : 0);
                Float height = tideTableRowEntity.height;
                if (height == null) {
                    statement.e(5);
                } else {
                    statement.c(height.floatValue(), 5);
                }
                return;
            }
            default: {
                // Reached for any type outside 0 to 18, mirroring the default in j(), so obj must
                // be a BatteryEntity for those types.
                final BatteryEntity batteryEntity = (BatteryEntity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(batteryEntity, "entity");
                statement.c(batteryEntity.percent, 1);
                statement.c(batteryEntity.capacity, 2);
                statement.g(3, batteryEntity.isCharging ? 1 : 0);
                // The time is written as epoch milliseconds and is dereferenced directly, so it
                // must be non-null.
                statement.g(4, batteryEntity.time.toEpochMilli());
                statement.g(5, batteryEntity.id);
                return;
            }
        }
    }

    /**
     * Sets type the same way as the one-argument constructor; j() and d() read only type.
     */
    public EntityInsertBinder(int type, Object obj) {
        this.type = type;
    }
}
