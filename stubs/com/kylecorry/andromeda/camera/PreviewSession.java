package com.kylecorry.andromeda.camera;

/** Stand-in for andromeda's camera preview session: holds the surface request and counts preview starts (no camera here). */
public class PreviewSession {
    public Object surfaceRequest;
    public boolean hasSurfaceRequest;
    public int previewStarts;

    public void startPreview() {
        if (hasSurfaceRequest) {
            previewStarts++;
        }
    }
}
