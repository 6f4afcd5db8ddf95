package futures;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.DirectExecutor;
import concurrent.ListenableResult;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for CameraX's Futures helpers (not served). */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableResult immediate(Object value) {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.set(value);
        return new ListenableResult(future);
    }

    /** A future with the input's outcome whose cancellation does not reach the input. */
    public static ListenableResult nonCancelling(ListenableResult input) {
        // An input that is already done still gets wrapped; CameraX's nonCancellationPropagating
        // hands a done input back as it is.
        ResolvableFuture<Object> future = ResolvableFuture.create();
        input.addListener(() -> complete(future, input), DirectExecutor.INSTANCE);
        return new ListenableResult(future);
    }

    /** Completes the target with the finished source's value, failure or cancellation. */
    static void complete(ResolvableFuture<Object> target, Future<?> source) {
        try {
            target.set(source.get());
        } catch (ExecutionException e) {
            target.setException(e.getCause());
        } catch (CancellationException e) {
            target.cancel(false);
        } catch (InterruptedException e) {
            target.setException(e);
        }
    }
}
