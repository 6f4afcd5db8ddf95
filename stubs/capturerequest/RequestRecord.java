package capturerequest;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's ProcessingRequest with its RequestWithCallback and TakePictureRequest (not served). */
public class RequestRecord {
    public final int requestId;
    public final Callback callback;

    public RequestRecord(int requestId, Callback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    /** A picture request: retries left and the executor that reports to the app. */
    public static class PictureRequest {
        public int remainingRetries;
        public final Executor appExecutor;
        public Throwable reportedError;

        public PictureRequest(int remainingRetries, Executor appExecutor) {
            this.remainingRetries = remainingRetries;
            this.appExecutor = appExecutor;
        }
    }

    /** Queues a request again. */
    public interface RetryControl {
        void retryRequest(PictureRequest request);
    }

    /** One attempt at a request, completed through its completer. */
    public static class Callback {
        public final PictureRequest request;
        public final RetryControl retryControl;
        public final CallbackToFutureAdapter.Completer<Object> completer;
        public boolean aborted;
        public boolean completed;

        public Callback(PictureRequest request, RetryControl retryControl, CallbackToFutureAdapter.Completer<Object> completer) {
            this.request = request;
            this.retryControl = retryControl;
            this.completer = completer;
        }

        public void markComplete() {
            if (completed) {
                throw new IllegalStateException("The callback can only complete once.");
            }
            completed = true;
        }
    }
}
