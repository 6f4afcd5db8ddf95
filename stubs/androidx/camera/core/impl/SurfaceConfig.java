package androidx.camera.core.impl;

/** Stand-in for CameraX's SurfaceConfig (not served): a stream's format type and size class. */
public final class SurfaceConfig {
    public enum ConfigType { PRIV, YUV, JPEG, JPEG_R, RAW }

    public enum ConfigSize { VGA, s720p, PREVIEW, s1440p, RECORD, MAXIMUM, ULTRA_MAXIMUM, NOT_SUPPORT }

    private SurfaceConfig() {
    }
}
