package c0;

import android.content.Context;

import com.kylecorry.trail_sense.github.R;

import java.util.ArrayList;
import java.util.List;

/** The app's tool registry. */
public final class c_2 {
    /** The tools, built by B for the current theme and kept until ToolRegistry.refresh clears them. */
    public static final List<fl.a_2> tools = new ArrayList<>();

    private c_2() {
    }

    /** The app's tools. */
    public static synchronized List<fl.a_2> B(Context context) {
        if (tools.isEmpty()) {
            // One line a tool: its name and its destination in the navigation graph.
            tools.add(new fl.a_2(context.getString(R.string.weather), R.id.weatherFragment));
            tools.add(new fl.a_2(context.getString(R.string.tool_battery), R.id.toolBatteryFragment));
            tools.add(new fl.a_2(context.getString(R.string.experimentation), R.id.experimentationFragment));
            tools.add(new fl.a_2(context.getString(R.string.mirror), R.id.toolMirrorCameraFragment));
            tools.add(new fl.a_2(context.getString(R.string.field_guide), R.id.fieldGuideFragment));
            tools.add(new fl.a_2(context.getString(R.string.tool_climate_title), R.id.climateFragment));
            tools.add(new fl.a_2(context.getString(R.string.tool_beacons), R.id.beaconListFragment));
            tools.add(new fl.a_2(context.getString(R.string.tool_paths), R.id.pathsFragment));
            tools.add(new fl.a_2(context.getString(R.string.tool_photo_maps), R.id.photoMapsFragment));
            tools.add(new fl.a_2(context.getString(R.string.astronomy), R.id.astronomyFragment));
            tools.add(new fl.a_2(context.getString(R.string.converter), R.id.toolConvertFragment));
            tools.add(new fl.a_2(context.getString(R.string.ballistics), R.id.toolBallisticsFragment));
        }
        return tools;
    }

    /** The last element of the progression start..end by step (kotlin.internal.ProgressionUtilKt). */
    public static int F(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** Black or white, whichever reads better on the colour (by its luminance). */
    public static int P(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5 ? 0xFF000000 : 0xFFFFFFFF;
    }
}
