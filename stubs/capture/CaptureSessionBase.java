package capture;

/** Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (not served), named in log lines. */
public class CaptureSessionBase {
}
