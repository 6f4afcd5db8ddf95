package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for CameraX's Futures.makeTimeoutFuture resolver (not served): completes with the
 * input's outcome, or fails with TimeoutException after timeoutMillis on the scheduler.
 */
public final class TimeoutFuture implements CallbackToFutureAdapter.Resolver<Object> {
    private final ListenableFuture<Object> input;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;

    public TimeoutFuture(ListenableFuture<Object> input, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        this.input = input;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        ScheduledFuture<?> timeout = scheduler.schedule(
                () -> completer.setException(new TimeoutException("Future[" + input + "] is not done within " + timeoutMillis + " ms.")),
                timeoutMillis, TimeUnit.MILLISECONDS);
        input.addListener(() -> {
            timeout.cancel(true);
            try {
                completer.set(input.get());
            } catch (Exception e) {
                // A cancelled input ends here as a failure carrying its CancellationException;
                // CameraX's propagation cancels the result instead.
                completer.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, Runnable::run);
        return "TimeoutFuture[" + input + "]";
    }
}
