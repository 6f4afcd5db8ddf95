package surface;

/** Stand-in for CameraX's SurfaceRequest.TransformationInfo (not served). */
public final class TransformationDetails {
    public final boolean hasCameraTransform;

    public TransformationDetails(boolean hasCameraTransform) {
        this.hasCameraTransform = hasCameraTransform;
    }
}
