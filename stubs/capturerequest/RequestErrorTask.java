package capturerequest;

/** Stand-in for CameraX's TakePictureRequest error report (not served): hands the error to the request. */
public final class RequestErrorTask implements Runnable {
    private final RequestRecord.PictureRequest request;
    private final Throwable error;

    public RequestErrorTask(RequestRecord.PictureRequest request, Throwable error, int kind) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        // Only stores the error, unlike CameraX's request, which hands it to the app's callback on
        // its executor.
        request.reportedError = error;
    }
}
