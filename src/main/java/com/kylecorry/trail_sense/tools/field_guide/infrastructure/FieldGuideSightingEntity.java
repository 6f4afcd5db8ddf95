/*
 * Holds one sighting row as public fields. The position, altitude, harvested flag and notes are
 * wrappers that may be null, while the page id and the id are primitives that default to 0.
 */
package com.kylecorry.trail_sense.tools.field_guide.infrastructure;

import java.time.Instant;

/** A sighting of a field guide page (table field_guide_sightings). An id of 0 lets the database pick a new one. */
public final class FieldGuideSightingEntity {
    public long fieldGuidePageId;
    public Instant time;
    public Double latitude;
    public Double longitude;
    public Float altitude;
    public Boolean harvested;
    public String notes;
    public long id;
}
