package devicequirks;

import java.util.Collections;

import runtime.QuirkSet;

/** Stand-in for CameraX camera2's DeviceQuirks (not served); no device quirk applies on this host. */
public final class QuirkRegistry {
    public static final QuirkSet quirks = new QuirkSet(Collections.emptyList());

    private QuirkRegistry() {
    }
}
