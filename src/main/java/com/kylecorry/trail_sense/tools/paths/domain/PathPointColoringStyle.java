/*
 * Ids run 1 to 4, one above each ordinal, so stored rows keep their meaning only while the ids
 * stay fixed.
 */
package com.kylecorry.trail_sense.tools.paths.domain;

/** What colours the points of a path; the id is what the database stores. */
public enum PathPointColoringStyle {
    None(1),
    CellSignal(2),
    Altitude(3),
    Time(4);

    public final int id;

    PathPointColoringStyle(int id) {
        this.id = id;
    }
}
