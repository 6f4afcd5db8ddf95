package futures;

import androidx.concurrent.futures.ResolvableFuture;
import concurrent.ListenableResult;

/** Stand-in for CameraX's ImmediateFailedFuture (not served): a future failed with the cause. */
public final class FailedFuture extends ListenableResult {
    public FailedFuture(int kind, Throwable cause) {
        super(failed(cause));
    }

    private static ResolvableFuture<Object> failed(Throwable cause) {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.setException(cause);
        return future;
    }
}
