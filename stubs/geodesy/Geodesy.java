package geodesy;

import android.hardware.GeomagneticField;
import models.MagneticFieldModel;

/**
 * Stand-in for sol's geodesy object. Its magnetic model is the framework's own World Magnetic
 * Model, read from android.hardware.GeomagneticField rather than typed in again.
 */
public final class Geodesy {
    public static final Geodesy INSTANCE = new Geodesy();
    public static final MagneticFieldModel magneticModel = frameworkModel();

    private Geodesy() {
    }

    private static MagneticFieldModel frameworkModel() {
        return new MagneticFieldModel((float[][]) field("G_COEFF"), (float[][]) field("H_COEFF"), (float[][]) field("DELTA_G"),
                (float[][]) field("DELTA_H"), (float[][]) field("SCHMIDT_QUASI_NORM_FACTORS"), (Long) field("BASE_TIME"));
    }

    private static Object field(String name) {
        try {
            java.lang.reflect.Field field = GeomagneticField.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No magnetic model in the framework", e);
        }
    }
}
