/*
 * An immutable pair of a tool's display name and the navigation destination that opening the tool
 * goes to.
 */
package com.kylecorry.trail_sense.tools.tools.infrastructure;

/** One of the app's tools: its name and id. */
public final class Tool {
    public final String name;
    public final int id;

    public Tool(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
