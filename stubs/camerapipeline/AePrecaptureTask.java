package camerapipeline;

/** Stand-in for CameraX's AePreCaptureTask (not served). */
public class AePrecaptureTask {
    public final SessionControl control;
    public final State state = new State();

    public AePrecaptureTask(SessionControl control) {
        this.control = control;
    }

    public static class State {
        public boolean precaptureTriggered;
    }
}
