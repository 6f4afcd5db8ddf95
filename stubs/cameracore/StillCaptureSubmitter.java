package cameracore;

import camerapipeline.CompleterCallback;

/** Stand-in for CameraX's still-capture request submitter (not served). */
public interface StillCaptureSubmitter {
    void submit(CompleterCallback callback);
}
