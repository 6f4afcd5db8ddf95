/*
 * Holds one row of field_guide_pages as public fields. notes and importId are wrapper types so
 * they can hold the NULLs the DAO reads.
 */
package com.kylecorry.trail_sense.tools.field_guide.infrastructure;

/** A field guide page (table field_guide_pages); images and tags are stored as text. An id of 0 lets the database pick a new one. */
public final class FieldGuidePageEntity {
    public String name;
    public String images;
    public String tags;
    public String notes;
    public Long importId;
    public long id;
}
