/*
 * Holds one maps row as plain mutable fields, as MapDao.getAll fills them. Each calibration point
 * pairs a latitude and longitude with a percentX and percentY.
 */
package maps;

import com.kylecorry.trail_sense.tools.photo_maps.domain.MapProjectionType;

/** A photo map (table maps) with its two calibration points. An id of 0 lets the database pick a new one. */
public final class MapEntity {
    public String name;
    public String filename;
    public Double latitude1;
    public Double longitude1;
    /**
     * These are boxed types because the columns are nullable: a point with no stored values keeps
     * null here.
     */
    public Float percentX1;
    public Float percentY1;
    public Double latitude2;
    public Double longitude2;
    public Float percentX2;
    public Float percentY2;
    public boolean warped;
    public boolean rotated;
    public MapProjectionType projection;
    /**
     * rotation is read with !!, so it is always present and can be a primitive int.
     */
    public int rotation;
    public Long parent;
    public Integer pdfWidth;
    public Integer pdfHeight;
    public boolean visible;
    public long id;
}
