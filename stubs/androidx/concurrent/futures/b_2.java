package androidx.concurrent.futures;

/** Stand-in for CallbackToFutureAdapter.Completer under its shrunk name: b sets, c fails; hands on to the served completer. */
public final class b_2 {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public b_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean b(Object value) {
        return completer.set(value);
    }

    public boolean c(Throwable error) {
        return completer.setException(error);
    }
}
