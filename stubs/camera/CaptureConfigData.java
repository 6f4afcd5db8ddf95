package camera;

import config.ConfigOption;
import config.ReadOnlyOptions;

/** Stand-in for CameraX's CaptureConfig (not served): a capture's options. */
public class CaptureConfigData {
    public static final ConfigOption JPEG_QUALITY = new ConfigOption("camerax.core.captureConfig.jpegQuality");
    public static final ConfigOption ROTATION = new ConfigOption("camerax.core.captureConfig.rotation");

    /**
     * Only the options are kept, while CameraX's CaptureConfig also carries the target surfaces, a
     * template type and capture callbacks.
     */
    public final ReadOnlyOptions options;

    public CaptureConfigData(ReadOnlyOptions options) {
        this.options = options;
    }
}
