/*
 * Turns an integer type code into one SQL UPDATE or DELETE statement on a table keyed by `_id`,
 * and feeds an entity's fields into that statement's placeholders. w returns the SQL text for the
 * stored code. g casts the entity to the class that code expects and passes each column value with
 * its 1-based placeholder position, in the same order the SQL lists the columns. The code given to
 * the constructor therefore ties the SQL from w to the entity passed to g, and a mismatched entity
 * fails with ClassCastException. Nullable fields go through an index-only call instead of a value,
 * and booleans, enums and times are reduced to numbers first.
 */
package app.database;

import beacons.BeaconEntity;
import beacons.BeaconGroupEntity;

import clouds.CloudEntity;

import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import com.kylecorry.sol.units.WeightUnits;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconIcon;
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuidePageEntity;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideSightingEntity;
import com.kylecorry.trail_sense.tools.packs.domain.ItemCategory;
import com.kylecorry.trail_sense.tools.photo_maps.domain.MapProjectionType;

import converters.TypeConverters;

import dem.DemEntity;

import g0.h_2;

import java.time.Instant;

import lightning.LightningEntity;

import maps.MapEntity;
import maps.MapGroupEntity;

import notes.NoteEntity;

import packs.ItemEntity;
import packs.PackEntity;

import paths.PathEntity;
import paths.PathGroupEntity;

import pressure.PressureEntity;

import waypoints.WaypointEntity;

/**
 * One instance serves one table and one statement kind; because type is final, an instance never
 * switches statements after construction, and w and g always agree on which branch they take.
 */
public final class DaoDeleteOrUpdateAdapter extends h_2 {
    // Selects which table and statement (update or delete) this adapter handles
    public final int type;

    /**
     * Codes 0 to 28 each pick one statement. Code 29, and any value outside that range whether
     * negative or larger, falls to the default branch and yields the items UPDATE. Deletes have a
     * single placeholder, the id. Updates list every column, `_id` included, and then repeat the
     * id in the WHERE clause, so an update has one more placeholder than it has columns.
     */
    @Override // g0.h_2
    public final String w() {
        switch (this.type) {
            // Cases 0, 2, 4 and 20 use a plain UPDATE while the rest say UPDATE OR ABORT. In
            // SQLite a plain UPDATE already uses ABORT on a constraint conflict, so the two forms
            // differ only where a table's constraint declares its own conflict clause.
            case 0:
                return "UPDATE `navigation_bearings` SET `bearing` = ?,`start_latitude` = ?,`start_longitude` = ?,`start_time` = ?,`is_active` = ?,`_id` = ? WHERE `_id` = ?";
            case 1:
                return "DELETE FROM `field_guide_pages` WHERE `_id` = ?";
            case 2:
                return "UPDATE `field_guide_pages` SET `name` = ?,`images` = ?,`tags` = ?,`notes` = ?,`import_id` = ?,`_id` = ? WHERE `_id` = ?";
            case 3:
                return "DELETE FROM `field_guide_sightings` WHERE `_id` = ?";
            case 4:
                return "UPDATE `field_guide_sightings` SET `field_guide_page_id` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`harvested` = ?,`notes` = ?,`_id` = ? WHERE `_id` = ?";
            case 5:
                return "UPDATE OR ABORT `pressures` SET `pressure` = ?,`altitude` = ?,`altitude_accuracy` = ?,`temperature` = ?,`humidity` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`_id` = ? WHERE `_id` = ?";
            case 6:
                return "DELETE FROM `maps` WHERE `_id` = ?";
            case 7:
                return "UPDATE OR ABORT `maps` SET `name` = ?,`filename` = ?,`latitude1` = ?,`longitude1` = ?,`percentX1` = ?,`percentY1` = ?,`latitude2` = ?,`longitude2` = ?,`percentX2` = ?,`percentY2` = ?,`warped` = ?,`rotated` = ?,`projection` = ?,`rotation` = ?,`parent` = ?,`pdfWidth` = ?,`pdfHeight` = ?,`visible` = ?,`_id` = ? WHERE `_id` = ?";
            case 8:
                return "DELETE FROM `map_groups` WHERE `_id` = ?";
            case 9:
                return "UPDATE OR ABORT `map_groups` SET `name` = ?,`parent` = ?,`_id` = ? WHERE `_id` = ?";
            case 10:
                return "DELETE FROM `paths` WHERE `_id` = ?";
            case 11:
                return "UPDATE OR ABORT `paths` SET `name` = ?,`lineStyle` = ?,`pointStyle` = ?,`color` = ?,`visible` = ?,`temporary` = ?,`distance` = ?,`numWaypoints` = ?,`startTime` = ?,`endTime` = ?,`north` = ?,`east` = ?,`south` = ?,`west` = ?,`parentId` = ?,`_id` = ? WHERE `_id` = ?";
            case 12:
                return "DELETE FROM `path_groups` WHERE `_id` = ?";
            case 13:
                return "UPDATE OR ABORT `path_groups` SET `name` = ?,`parent` = ?,`_id` = ? WHERE `_id` = ?";
            case 14:
                return "DELETE FROM `waypoints` WHERE `_id` = ?";
            case 15:
                return "UPDATE OR ABORT `waypoints` SET `latitude` = ?,`longitude` = ?,`altitude` = ?,`createdOn` = ?,`cellType` = ?,`cellQuality` = ?,`pathId` = ?,`_id` = ? WHERE `_id` = ?";
            case 16:
                return "DELETE FROM `beacons` WHERE `_id` = ?";
            case 17:
                return "UPDATE OR ABORT `beacons` SET `name` = ?,`latitude` = ?,`longitude` = ?,`visible` = ?,`comment` = ?,`beacon_group_id` = ?,`elevation` = ?,`temporary` = ?,`owner` = ?,`color` = ?,`icon` = ?,`_id` = ? WHERE `_id` = ?";
            case 18:
                return "DELETE FROM `beacon_groups` WHERE `_id` = ?";
            case 19:
                return "UPDATE OR ABORT `beacon_groups` SET `name` = ?,`parent` = ?,`_id` = ? WHERE `_id` = ?";
            // Codes 0, 20 and 25 have no delete counterpart in this switch, so this adapter can
            // only update the bearings, dem and lightning tables, never delete from them.
            case 20:
                return "UPDATE `dem` SET `resolution` = ?,`compression_method` = ?,`version` = ?,`filename` = ?,`width` = ?,`height` = ?,`a` = ?,`b` = ?,`north` = ?,`south` = ?,`east` = ?,`west` = ?,`_id` = ? WHERE `_id` = ?";
            case 21:
                return "DELETE FROM `clouds` WHERE `_id` = ?";
            case 22:
                return "UPDATE OR ABORT `clouds` SET `time` = ?,`genus` = ?,`_id` = ? WHERE `_id` = ?";
            case 23:
                return "DELETE FROM `notes` WHERE `_id` = ?";
            case 24:
                return "UPDATE OR ABORT `notes` SET `title` = ?,`contents` = ?,`created` = ?,`_id` = ? WHERE `_id` = ?";
            case 25:
                return "UPDATE OR ABORT `lightning` SET `time` = ?,`distance` = ?,`_id` = ? WHERE `_id` = ?";
            case 26:
                return "DELETE FROM `packs` WHERE `_id` = ?";
            case 27:
                return "UPDATE OR ABORT `packs` SET `name` = ?,`_id` = ? WHERE `_id` = ?";
            case 28:
                return "DELETE FROM `items` WHERE `_id` = ?";
            // Also serves as the fallback for every unlisted code, so a wrong code silently turns
            // into an items update rather than an error.
            default:
                return "UPDATE OR ABORT `items` SET `name` = ?,`packId` = ?,`category` = ?,`amount` = ?,`desiredAmount` = ?,`weight` = ?,`weightUnits` = ?,`_id` = ? WHERE `_id` = ?";
        }
    }

    /**
     * Each branch fills placeholders in the exact column order of the matching SQL in w, so
     * adding, removing or reordering a column means editing both switches together. In every
     * update the id is passed twice, last and second to last: once for the SET of `_id` and once
     * for the WHERE, which leaves the row's key unchanged.
     */
    @Override // g0.h_2
    public final void g(q3.c_2 statement, Object entity) {
        switch (this.type) {
            // Bearing update, seven placeholders. Start latitude, longitude and time are boxed
            // values that may be null; each is unboxed only when present and otherwise takes the
            // index-only branch.
            case 0: {
                BearingEntity bearingEntity = (BearingEntity) entity;
                statement.c(bearingEntity.bearing, 1);
                if (bearingEntity.startLatitude == null) {
                    statement.e(2);
                } else {
                    statement.c(bearingEntity.startLatitude.doubleValue(), 2);
                }
                if (bearingEntity.startLongitude == null) {
                    statement.e(3);
                } else {
                    statement.c(bearingEntity.startLongitude.doubleValue(), 3);
                }
                if (bearingEntity.startTime == null) {
                    statement.e(4);
                } else {
                    statement.g(4, bearingEntity.startTime.longValue());
                }
                // Booleans are sent as 1 or 0 because SQLite has no separate boolean type; true
                // gives 1L, false gives 0L.
                statement.g(5, bearingEntity.isActive ? 1L : 0L);
                statement.g(6, bearingEntity.id);
                statement.g(7, bearingEntity.id);
                return;
            }
            // Every delete branch needs only the id at position 1, matching the single placeholder
            // of its DELETE statement.
            case 1:
                statement.g(1, ((FieldGuidePageEntity) entity).id);
                return;
            // Field guide page update. name, images and tags are passed with no null check, while
            // notes and importId are optional and take the index-only branch when null.
            case 2: {
                FieldGuidePageEntity fieldGuidePageEntity = (FieldGuidePageEntity) entity;
                statement.m(fieldGuidePageEntity.name, 1);
                statement.m(fieldGuidePageEntity.images, 2);
                statement.m(fieldGuidePageEntity.tags, 3);
                if (fieldGuidePageEntity.notes == null) {
                    statement.e(4);
                } else {
                    statement.m(fieldGuidePageEntity.notes, 4);
                }
                if (fieldGuidePageEntity.importId == null) {
                    statement.e(5);
                } else {
                    statement.g(5, fieldGuidePageEntity.importId.longValue());
                }
                statement.g(6, fieldGuidePageEntity.id);
                statement.g(7, fieldGuidePageEntity.id);
                return;
            }
            case 3:
                statement.g(1, ((FieldGuideSightingEntity) entity).id);
                return;
            case 4: {
                FieldGuideSightingEntity fieldGuideSightingEntity = (FieldGuideSightingEntity) entity;
                // fieldGuidePageId is passed directly to position 1, ahead of the optional fields
                // that follow.
                statement.g(1, fieldGuideSightingEntity.fieldGuidePageId);
                // A null time leaves timeMillis null and takes the index-only branch at position
                // 2; otherwise the Instant becomes epoch milliseconds, so an instant one second
                // after the epoch stores 1000.
                Instant time = fieldGuideSightingEntity.time;
                Long timeMillis = null;
                if (time != null) {
                    timeMillis = Long.valueOf(time.toEpochMilli());
                }
                if (timeMillis == null) {
                    statement.e(2);
                } else {
                    statement.g(2, timeMillis.longValue());
                }
                if (fieldGuideSightingEntity.latitude == null) {
                    statement.e(3);
                } else {
                    statement.c(fieldGuideSightingEntity.latitude.doubleValue(), 3);
                }
                if (fieldGuideSightingEntity.longitude == null) {
                    statement.e(4);
                } else {
                    statement.c(fieldGuideSightingEntity.longitude.doubleValue(), 4);
                }
                if (fieldGuideSightingEntity.altitude == null) {
                    statement.e(5);
                } else {
                    // Altitude is narrowed to a float before being passed, unlike latitude and
                    // longitude, which stay doubles.
                    statement.c(fieldGuideSightingEntity.altitude.floatValue(), 5);
                }
                // harvested has three states: true stores 1, false stores 0, and null leaves
                // harvestedValue null so position 6 takes the index-only branch.
                Boolean harvested = fieldGuideSightingEntity.harvested;
                Integer harvestedValue = null;
                if (harvested != null) {
                    harvestedValue = Integer.valueOf(harvested.booleanValue() ? 1 : 0);
                }
                if (harvestedValue == null) {
                    statement.e(6);
                } else {
                    statement.g(6, harvestedValue.intValue());
                }
                if (fieldGuideSightingEntity.notes == null) {
                    statement.e(7);
                } else {
                    statement.m(fieldGuideSightingEntity.notes, 7);
                }
                statement.g(8, fieldGuideSightingEntity.id);
                statement.g(9, fieldGuideSightingEntity.id);
                return;
            }
            // Pressure update, ten placeholders. Only altitudeAccuracy is checked for null;
            // pressure, altitude, temperature, humidity, time and coordinates are passed without a
            // check.
            case 5: {
                PressureEntity pressureEntity = (PressureEntity) entity;
                statement.c(pressureEntity.pressure, 1);
                statement.c(pressureEntity.altitude, 2);
                if (pressureEntity.altitudeAccuracy == null) {
                    statement.e(3);
                } else {
                    statement.c(pressureEntity.altitudeAccuracy.floatValue(), 3);
                }
                statement.c(pressureEntity.temperature, 4);
                statement.c(pressureEntity.humidity, 5);
                statement.g(6, pressureEntity.time);
                statement.c(pressureEntity.latitude, 7);
                statement.c(pressureEntity.longitude, 8);
                statement.g(9, pressureEntity.id);
                statement.g(10, pressureEntity.id);
                return;
            }
            case 6:
                statement.g(1, ((MapEntity) entity).id);
                return;
            // Map update, twenty placeholders: eighteen columns, then the id twice. Each of the
            // two calibration points carries latitude, longitude and percent X and Y, and every
            // one of those eight values is optional.
            case 7: {
                MapEntity mapEntity = (MapEntity) entity;
                statement.m(mapEntity.name, 1);
                statement.m(mapEntity.filename, 2);
                if (mapEntity.latitude1 == null) {
                    statement.e(3);
                } else {
                    statement.c(mapEntity.latitude1.doubleValue(), 3);
                }
                if (mapEntity.longitude1 == null) {
                    statement.e(4);
                } else {
                    statement.c(mapEntity.longitude1.doubleValue(), 4);
                }
                if (mapEntity.percentX1 == null) {
                    statement.e(5);
                } else {
                    statement.c(mapEntity.percentX1.floatValue(), 5);
                }
                if (mapEntity.percentY1 == null) {
                    statement.e(6);
                } else {
                    statement.c(mapEntity.percentY1.floatValue(), 6);
                }
                if (mapEntity.latitude2 == null) {
                    statement.e(7);
                } else {
                    statement.c(mapEntity.latitude2.doubleValue(), 7);
                }
                if (mapEntity.longitude2 == null) {
                    statement.e(8);
                } else {
                    statement.c(mapEntity.longitude2.doubleValue(), 8);
                }
                if (mapEntity.percentX2 == null) {
                    statement.e(9);
                } else {
                    statement.c(mapEntity.percentX2.floatValue(), 9);
                }
                if (mapEntity.percentY2 == null) {
                    statement.e(10);
                } else {
                    statement.c(mapEntity.percentY2.floatValue(), 10);
                }
                // warped and rotated are stored as 1 or 0, the same rule as visible at position
                // 18.
                statement.g(11, mapEntity.warped ? 1L : 0L);
                statement.g(12, mapEntity.rotated ? 1L : 0L);
                // The projection is stored by its id and is read with no null check, so a map
                // whose projection is null throws NullPointerException here before any later
                // position is filled.
                MapProjectionType mapProjectionType = mapEntity.projection;
                statement.g(13, mapProjectionType.id);
                statement.g(14, mapEntity.rotation);
                if (mapEntity.parent == null) {
                    statement.e(15);
                } else {
                    statement.g(15, mapEntity.parent.longValue());
                }
                // PDF width and height are optional and, when present, passed as ints.
                if (mapEntity.pdfWidth == null) {
                    statement.e(16);
                } else {
                    statement.g(16, mapEntity.pdfWidth.intValue());
                }
                if (mapEntity.pdfHeight == null) {
                    statement.e(17);
                } else {
                    statement.g(17, mapEntity.pdfHeight.intValue());
                }
                statement.g(18, mapEntity.visible ? 1L : 0L);
                statement.g(19, mapEntity.id);
                statement.g(20, mapEntity.id);
                return;
            }
            case 8:
                statement.g(1, ((MapGroupEntity) entity).id);
                return;
            case 9: {
                MapGroupEntity mapGroupEntity = (MapGroupEntity) entity;
                statement.m(mapGroupEntity.name, 1);
                if (mapGroupEntity.parent == null) {
                    statement.e(2);
                } else {
                    statement.g(2, mapGroupEntity.parent.longValue());
                }
                statement.g(3, mapGroupEntity.id);
                statement.g(4, mapGroupEntity.id);
                return;
            }
            case 10:
                statement.g(1, ((PathEntity) entity).id);
                return;
            // Path update, seventeen placeholders. name is optional. lineStyle, pointStyle and
            // color are each stored by their id with no null check, so all three must be set.
            case 11: {
                PathEntity pathEntity = (PathEntity) entity;
                if (pathEntity.name == null) {
                    statement.e(1);
                } else {
                    statement.m(pathEntity.name, 1);
                }
                statement.g(2, pathEntity.lineStyle.id);
                statement.g(3, pathEntity.pointStyle.id);
                statement.g(4, pathEntity.color.id);
                statement.g(5, pathEntity.visible ? 1L : 0L);
                statement.g(6, pathEntity.temporary ? 1L : 0L);
                statement.c(pathEntity.distance, 7);
                statement.g(8, pathEntity.numWaypoints);
                // Start and end times are optional, so a path without recorded times still
                // updates, with those two positions taking the index-only branch.
                if (pathEntity.startTime == null) {
                    statement.e(9);
                } else {
                    statement.g(9, pathEntity.startTime.longValue());
                }
                if (pathEntity.endTime == null) {
                    statement.e(10);
                } else {
                    statement.g(10, pathEntity.endTime.longValue());
                }
                // The bounding box goes in the SQL order north, east, south, west at positions 11
                // to 14, which is not the north, south, east, west order the DEM branch uses.
                statement.c(pathEntity.north, 11);
                statement.c(pathEntity.east, 12);
                statement.c(pathEntity.south, 13);
                statement.c(pathEntity.west, 14);
                if (pathEntity.parentId == null) {
                    statement.e(15);
                } else {
                    statement.g(15, pathEntity.parentId.longValue());
                }
                statement.g(16, pathEntity.id);
                statement.g(17, pathEntity.id);
                return;
            }
            case 12:
                statement.g(1, ((PathGroupEntity) entity).id);
                return;
            case 13: {
                PathGroupEntity pathGroupEntity = (PathGroupEntity) entity;
                statement.m(pathGroupEntity.name, 1);
                if (pathGroupEntity.parent == null) {
                    statement.e(2);
                } else {
                    statement.g(2, pathGroupEntity.parent.longValue());
                }
                statement.g(3, pathGroupEntity.id);
                statement.g(4, pathGroupEntity.id);
                return;
            }
            case 14:
                statement.g(1, ((WaypointEntity) entity).id);
                return;
            // Waypoint update, nine placeholders. altitude, cellType and cellQuality are optional;
            // latitude, longitude, createdOn and pathId are passed without a check.
            case 15: {
                WaypointEntity waypointEntity = (WaypointEntity) entity;
                statement.c(waypointEntity.latitude, 1);
                statement.c(waypointEntity.longitude, 2);
                if (waypointEntity.altitude == null) {
                    statement.e(3);
                } else {
                    statement.c(waypointEntity.altitude.floatValue(), 3);
                }
                statement.g(4, waypointEntity.createdOn);
                if (waypointEntity.cellType == null) {
                    statement.e(5);
                } else {
                    statement.g(5, waypointEntity.cellType.intValue());
                }
                if (waypointEntity.cellQuality == null) {
                    statement.e(6);
                } else {
                    statement.g(6, waypointEntity.cellQuality.intValue());
                }
                statement.g(7, waypointEntity.pathId);
                statement.g(8, waypointEntity.id);
                statement.g(9, waypointEntity.id);
                return;
            }
            case 16:
                statement.g(1, ((BeaconEntity) entity).id);
                return;
            // Beacon update, thirteen placeholders. owner and color are stored by their ids with
            // no null check, so both must be set, while comment, beaconGroupId, elevation and icon
            // may be null.
            case 17: {
                BeaconEntity beaconEntity = (BeaconEntity) entity;
                statement.m(beaconEntity.name, 1);
                statement.c(beaconEntity.latitude, 2);
                statement.c(beaconEntity.longitude, 3);
                statement.g(4, beaconEntity.visible ? 1L : 0L);
                if (beaconEntity.comment == null) {
                    statement.e(5);
                } else {
                    statement.m(beaconEntity.comment, 5);
                }
                if (beaconEntity.beaconGroupId == null) {
                    statement.e(6);
                } else {
                    statement.g(6, beaconEntity.beaconGroupId.longValue());
                }
                if (beaconEntity.elevation == null) {
                    statement.e(7);
                } else {
                    statement.c(beaconEntity.elevation.floatValue(), 7);
                }
                statement.g(8, beaconEntity.temporary ? 1L : 0L);
                BeaconOwner owner = beaconEntity.owner;
                statement.g(9, owner.id);
                statement.g(10, beaconEntity.color.id);
                BeaconIcon icon = beaconEntity.icon;
                // A missing icon leaves iconId null, which sends position 11 down the index-only
                // branch; otherwise the icon's id is stored.
                Long iconId;
                if (icon != null) {
                    iconId = icon.id;
                } else {
                    iconId = null;
                }
                if (iconId == null) {
                    statement.e(11);
                } else {
                    statement.g(11, iconId.longValue());
                }
                statement.g(12, beaconEntity.id);
                statement.g(13, beaconEntity.id);
                return;
            }
            case 18:
                statement.g(1, ((BeaconGroupEntity) entity).id);
                return;
            case 19: {
                BeaconGroupEntity beaconGroupEntity = (BeaconGroupEntity) entity;
                statement.m(beaconGroupEntity.name, 1);
                if (beaconGroupEntity.parent == null) {
                    statement.e(2);
                } else {
                    statement.g(2, beaconGroupEntity.parent.longValue());
                }
                statement.g(3, beaconGroupEntity.id);
                statement.g(4, beaconGroupEntity.id);
                return;
            }
            // DEM update, fourteen placeholders, with every field passed without a null check. The
            // bounds here follow the SQL order north, south, east, west at positions 9 to 12.
            case 20: {
                DemEntity demEntity = (DemEntity) entity;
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
                statement.g(14, demEntity.id);
                return;
            }
            case 21:
                statement.g(1, ((CloudEntity) entity).id);
                return;
            // Cloud update, four placeholders. The time is passed through
            // TypeConverters.toTimestamp and its result goes to position 1.
            case 22: {
                CloudEntity cloudEntity = (CloudEntity) entity;
                statement.g(1, TypeConverters.toTimestamp(cloudEntity.time));
                CloudGenus genus = cloudEntity.genus;
                Integer genusValue;
                if (genus != null) {
                    // The stored genus is its id minus one, so the column is zero-based: a genus
                    // with id 1 stores 0 and one with id 5 stores 4. A null genus takes the
                    // index-only branch at position 2.
                    genusValue = Integer.valueOf(((int) genus.id) - 1);
                } else {
                    genusValue = null;
                }
                if (genusValue == null) {
                    statement.e(2);
                } else {
                    statement.g(2, genusValue.intValue());
                }
                statement.g(3, cloudEntity.id);
                statement.g(4, cloudEntity.id);
                return;
            }
            case 23:
                statement.g(1, ((NoteEntity) entity).id);
                return;
            // Note update, five placeholders. title and contents are both optional; created is
            // passed without a check.
            case 24: {
                NoteEntity noteEntity = (NoteEntity) entity;
                if (noteEntity.title == null) {
                    statement.e(1);
                } else {
                    statement.m(noteEntity.title, 1);
                }
                if (noteEntity.contents == null) {
                    statement.e(2);
                } else {
                    statement.m(noteEntity.contents, 2);
                }
                statement.g(3, noteEntity.created);
                statement.g(4, noteEntity.id);
                statement.g(5, noteEntity.id);
                return;
            }
            // Lightning update, four placeholders; like the cloud branch it routes time through
            // TypeConverters.toTimestamp, then stores distance as a decimal value.
            case 25: {
                LightningEntity lightningEntity = (LightningEntity) entity;
                statement.g(1, TypeConverters.toTimestamp(lightningEntity.time));
                statement.c(lightningEntity.distance, 2);
                statement.g(3, lightningEntity.id);
                statement.g(4, lightningEntity.id);
                return;
            }
            case 26:
                statement.g(1, ((PackEntity) entity).id);
                return;
            // Pack update has only the name column, so its placeholders are name, then the id
            // twice.
            case 27: {
                PackEntity packEntity = (PackEntity) entity;
                statement.m(packEntity.name, 1);
                statement.g(2, packEntity.id);
                statement.g(3, packEntity.id);
                return;
            }
            case 28:
                statement.g(1, ((ItemEntity) entity).id);
                return;
            // Items update for code 29 and every unlisted code; a wrong code here surfaces as a
            // failed cast to ItemEntity. category is stored by its id with no null check, so it
            // must be set.
            default: {
                ItemEntity itemEntity = (ItemEntity) entity;
                statement.m(itemEntity.name, 1);
                statement.g(2, itemEntity.packId);
                ItemCategory category = itemEntity.category;
                statement.g(3, category.id);
                statement.c(itemEntity.amount, 4);
                statement.c(itemEntity.desiredAmount, 5);
                // Weight is optional and narrowed to a float when present; amount and
                // desiredAmount are passed without a check.
                if (itemEntity.weight == null) {
                    statement.e(6);
                } else {
                    statement.c(itemEntity.weight.floatValue(), 6);
                }
                WeightUnits weightUnits = itemEntity.weightUnits;
                Integer weightUnitsValue;
                // A null weightUnits leaves the value null and takes the index-only branch at
                // position 7; otherwise the unit's id is stored.
                if (weightUnits != null) {
                    weightUnitsValue = Integer.valueOf(weightUnits.id);
                } else {
                    weightUnitsValue = null;
                }
                if (weightUnitsValue == null) {
                    statement.e(7);
                } else {
                    statement.g(7, weightUnitsValue.intValue());
                }
                statement.g(8, itemEntity.id);
                statement.g(9, itemEntity.id);
                return;
            }
        }
    }

    /**
     * The code is not range-checked: values 0 to 28 pick their own statement and anything else
     * behaves like 29, the items update.
     */
    public DaoDeleteOrUpdateAdapter(int type) {
        this.type = type;
    }

    // The second argument is not used
    public DaoDeleteOrUpdateAdapter(int type, Object ignored) {
        this.type = type;
    }
}
