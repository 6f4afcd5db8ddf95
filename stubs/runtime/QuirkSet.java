package runtime;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's Quirks (not served): the quirks that apply, looked up by class. */
public class QuirkSet {
    private final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
