package surface;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's SurfaceRequest (not served): a camera's request for a surface to draw into. */
public class SurfaceRequestData {
    public final ColorRange colorRange;
    /** The size the camera asks for; null where none was given. */
    public final Size resolution;
    public Surface surface;

    public SurfaceRequestData(ColorRange colorRange) {
        this(colorRange, null);
    }

    public SurfaceRequestData(ColorRange colorRange, Size resolution) {
        this.colorRange = colorRange;
        this.resolution = resolution;
    }

    /** Takes the surface; with no camera here it is never released, so the result listener never hears. */
    public void provideSurface(Surface surface, Executor executor, Consumer<Object> resultListener) {
        // A second call replaces the surface, whereas CameraX's reports an already-provided result
        // to the listener.
        this.surface = surface;
    }
}
