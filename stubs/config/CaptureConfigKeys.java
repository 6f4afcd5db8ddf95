package config;

/** Stand-in for CameraX's UseCaseConfig (not served): a use case's config and its options. */
public interface CaptureConfigKeys extends OptionsContainer {
    ConfigOption CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType");
    ConfigOption CAPTURE_BUFFER_SIZE = new ConfigOption("camerax.core.useCase.surfaceOccupancyPriority");
    ConfigOption ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation");
    ConfigOption MAX_COUNT = new ConfigOption("camerax.core.imageCapture.maxCaptureStages");
    ConfigOption ENABLED_Z = new ConfigOption("camerax.core.useCase.zslDisabled");
    ConfigOption ENABLED_Y = new ConfigOption("camerax.core.useCase.highResolutionDisabled");
}
