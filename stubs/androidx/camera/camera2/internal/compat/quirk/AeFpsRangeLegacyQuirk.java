package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

/** Stand-in for CameraX camera2's quirk (not served): the frame-rate range legacy devices need (a). */
public class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer> range) {
        this.a = range;
    }
}
