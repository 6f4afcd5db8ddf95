package capture;

import camerasession.SessionRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (not served), named in log lines: its
 * repository, the state kept while open, and finishClose.
 */
public class CaptureSessionBase {
    public SessionRepository repository;
    public final List<Object> sessionState = new ArrayList<>();
    public boolean closed;

    public void finishClose() {
        closed = true;
    }
}
