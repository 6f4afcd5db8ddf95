package app.camera;

import androidx.camera.core.impl.SurfaceConfig;

/** Stand-in for CameraX's SurfaceConfig value: format type, size class and stream use case. */
public final class ConfigEntry {
    public final SurfaceConfig.ConfigType type;
    public final SurfaceConfig.ConfigSize size;
    public final long streamUseCase;

    public ConfigEntry(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, long streamUseCase) {
        this.type = type;
        this.size = size;
        this.streamUseCase = streamUseCase;
    }
}
