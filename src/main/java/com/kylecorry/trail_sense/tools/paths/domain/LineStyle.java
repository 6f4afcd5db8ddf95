/*
 * Ids start at 1, one above each ordinal; stored values rely on them staying fixed.
 */
package com.kylecorry.trail_sense.tools.paths.domain;

/** How a path line is drawn; the id is what the database stores. */
public enum LineStyle {
    Solid(1),
    Dotted(2),
    Arrow(3),
    Dashed(4);

    public final int id;

    LineStyle(int id) {
        this.id = id;
    }
}
