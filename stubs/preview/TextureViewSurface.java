package preview;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import surface.SurfaceRequestData;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for CameraX's TextureViewImplementation (not served): its surface request and next-frame completer. */
public class TextureViewSurface {
    public final AtomicReference<CallbackToFutureAdapter.Completer<Object>> frameCompleter = new AtomicReference<>();
    public SurfaceRequestData surfaceRequest;
}
