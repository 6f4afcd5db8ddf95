package app.camera;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's SurfaceCombination: the stream configs a camera can run together. */
public final class ConfigCollector {
    public final List<ConfigEntry> configs = new ArrayList<>();

    public boolean add(ConfigEntry entry) {
        return configs.add(entry);
    }
}
