/*
 * Builds the tool list once from string resources and keeps it in a shared static list. Later
 * getTools calls return that same list until ToolRegistry.refresh clears it. Both sides lock
 * Tools.class, so a build and a clear never overlap.
 */
package com.kylecorry.trail_sense.tools.tools.infrastructure;

import android.content.Context;
import android.graphics.Color;

import com.kylecorry.trail_sense.github.R;

import java.util.ArrayList;
import java.util.List;

/** The app's tool registry. */
public final class Tools {
    /** The tools, built by getTools for the current theme and kept until ToolRegistry.refresh clears them. */
    public static final List<Tool> tools = new ArrayList<>();

    private Tools() {
    }

    /** The app's tools. */
    public static synchronized List<Tool> getTools(Context context) {
        // Only an empty list is filled, so the names keep the strings resolved through the context
        // of the first call after a clear.
        if (tools.isEmpty()) {
            // One line a tool: its name and its destination in the navigation graph.
            tools.add(new Tool(context.getString(R.string.weather), R.id.weatherFragment));
            tools.add(new Tool(context.getString(R.string.tool_battery), R.id.toolBatteryFragment));
            tools.add(new Tool(context.getString(R.string.experimentation), R.id.experimentationFragment));
            tools.add(new Tool(context.getString(R.string.mirror), R.id.toolMirrorCameraFragment));
            tools.add(new Tool(context.getString(R.string.field_guide), R.id.fieldGuideFragment));
            tools.add(new Tool(context.getString(R.string.tool_climate_title), R.id.climateFragment));
            tools.add(new Tool(context.getString(R.string.tool_beacons), R.id.beaconListFragment));
            tools.add(new Tool(context.getString(R.string.tool_paths), R.id.pathsFragment));
            tools.add(new Tool(context.getString(R.string.tool_photo_maps), R.id.photoMapsFragment));
            tools.add(new Tool(context.getString(R.string.astronomy), R.id.astronomyFragment));
            tools.add(new Tool(context.getString(R.string.converter), R.id.toolConvertFragment));
            tools.add(new Tool(context.getString(R.string.ballistics), R.id.toolBallisticsFragment));
        }
        // This is the shared list itself, not a copy, so callers see a later clear.
        return tools;
    }

    /** Black or white, whichever reads better on the colour (by its luminance). */
    public static int contrastingColor(int color) {
        // Luminance runs from 0 to 1: yellow, about 0.93, gets black; blue, about 0.07, gets
        // white.
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
