package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX's snapshot resolver (not served): asks the processor for a JPEG snapshot. */
public final class SnapshotRequest implements CallbackToFutureAdapter.Resolver<Object> {
    private final DefaultFrameProcessor processor;
    private final int jpegQuality;
    private final int rotationDegrees;

    public SnapshotRequest(DefaultFrameProcessor processor, int jpegQuality, int rotationDegrees) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        processor.snapshots.add(new int[]{jpegQuality, rotationDegrees});
        // Completes at once, whereas CameraX's resolver queues the request and completes it only
        // after a later frame has been turned into a JPEG.
        completer.set(null);
        return "DefaultSurfaceProcessor#snapshot";
    }
}
