package futures;

/** Stand-in for CameraX's FutureCallback (not served): told of a future's result or its failure. */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable thrown);
}
