package w;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX camera2's CameraCharacteristicsCompat (not served): a(key) reads the characteristics. */
public final class j {
    private final CameraCharacteristics characteristics;

    public j(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
