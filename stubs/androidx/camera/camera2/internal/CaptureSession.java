package androidx.camera.camera2.internal;

import android.support.v4.media.session.a_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import concurrent.ListenableResult;

/** Stand-in for CameraX camera2's CaptureSession (not served): a lock (a) and the pending release completer (k). */
public class CaptureSession {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> k;
    public boolean closed;
    /** The opener of the session; u stops an open in progress. */
    public final Opener d = new Opener();
    /** The session's state. */
    public State i = State.UNINITIALIZED;

    public enum State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    public static class Opener {
        public boolean stopped;

        /** Stops opening; false when it was stopped already. */
        public boolean u() {
            boolean wasRunning = !stopped;
            stopped = true;
            return wasRunning;
        }
    }

    /** Finishes closing: the session ends released. */
    public void d() {
        synchronized (a) {
            closed = true;
            i = State.RELEASED;
        }
    }

    /** Closes the session. */
    public void a() {
        synchronized (a) {
            closed = true;
        }
    }

    /** Releases the session; the future completes when the release is done. */
    public ListenableResult m() {
        return a_2.v(completer -> {
            a();
            completer.set(null);
            return "Release[session=" + this + "]";
        });
    }
}
