package androidx.window.layout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/** Stand-in for a CameraX result consumer (not served): completes the completer with the result. */
public final class u_2 implements Consumer<Object> {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public u_2(int kind, CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
