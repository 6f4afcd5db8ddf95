package camerapipeline;

/** Stand-in for CameraX's post-capture task (not served). */
public class PostCaptureTask {
    public final SessionControl control;

    public PostCaptureTask(SessionControl control) {
        this.control = control;
    }
}
