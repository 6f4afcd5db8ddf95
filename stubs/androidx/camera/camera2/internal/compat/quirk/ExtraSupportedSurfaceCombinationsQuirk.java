package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX camera2's device quirk ExtraSupportedSurfaceCombinationsQuirk (not served); present only on the devices it names. */
public class ExtraSupportedSurfaceCombinationsQuirk {
}
