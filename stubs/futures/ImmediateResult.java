package futures;

import concurrent.ListenableResult;

/** Stand-in for CameraX's ImmediateFuture (not served). */
public final class ImmediateResult {
    public static final ListenableResult NULL_RESULT = FutureUtils.immediate(null);

    private ImmediateResult() {
    }
}
