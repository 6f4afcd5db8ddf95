package c0;

import surface.SurfaceRequestData;

/** Stand-in for CameraX's Preview.SurfaceProvider (not served): answers a camera's request for a surface. */
public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequestData request);
}
