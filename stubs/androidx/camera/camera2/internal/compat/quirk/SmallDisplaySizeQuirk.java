package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX camera2's device quirk SmallDisplaySizeQuirk (not served); present only on the devices it names. */
public class SmallDisplaySizeQuirk {
}
