package androidx.camera.camera2.internal;

import android.support.v4.media.session.a_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import concurrent.ListenableResult;

/** Stand-in for CameraX camera2's CaptureSession (not served): a lock (a) and the pending release completer (k). */
public class m_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> k;
    public boolean closed;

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
