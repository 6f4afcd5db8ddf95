package camerapipeline;

import android.support.v4.media.session.a_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import common.ResultCheck;
import concurrent.ListenableResult;

/** Stand-in for CameraX's Camera2CapturePipeline.ResultListener (not served): a future for the first accepted capture result. */
public final class ResultWaiter {
    public final ResultCheck check;
    public CallbackToFutureAdapter.Completer<Object> completer;
    public final ListenableResult future;

    public ResultWaiter(ResultCheck check) {
        this.check = check;
        this.future = a_2.v(c -> {
            completer = c;
            return "waitFor3AResult";
        });
    }

    /** Completes the future with the result if the check accepts it; true when done. */
    public boolean onCaptureResult(Object result) {
        // Unlike CameraX's ResultListener, there is no time limit here; that listener completes
        // with null once results run past its limit.
        if (check.check(result)) {
            completer.set(result);
            return true;
        }
        return false;
    }
}
