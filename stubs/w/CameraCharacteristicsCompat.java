package w;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX camera2's CameraCharacteristicsCompat (not served): get(key) reads the characteristics. */
public final class CameraCharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Reads through on every call, while CameraX's class caches most values after their first
        // read.
        return characteristics.get(key);
    }
}
