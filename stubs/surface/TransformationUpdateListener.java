package surface;

/** Stand-in for CameraX's SurfaceRequest.TransformationInfoListener (not served). */
public interface TransformationUpdateListener {
    void applyInputFormat(TransformationDetails info);
}
