package camerasession;

import capture.CaptureSessionBase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for CameraX camera2's CaptureSessionRepository (not served): sessions being created, and failed ones. */
public class SessionRepository {
    public final Object lock = new Object();
    public final Set<CaptureSessionBase> creatingSessions = new LinkedHashSet<>();
    public final List<CaptureSessionBase> failedSessions = new ArrayList<>();

    public void onSessionFailed(CaptureSessionBase session) {
        synchronized (lock) {
            failedSessions.add(session);
        }
    }
}
