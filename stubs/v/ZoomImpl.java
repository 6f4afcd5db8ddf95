package v;

import android.hardware.camera2.TotalCaptureResult;

/** Stand-in for CameraX camera2's ZoomControl.ZoomImpl (not served). */
public interface ZoomImpl {
    void onCaptureResult(TotalCaptureResult result);

    void setZoomRatio(float zoomRatio, androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer);

    void addRequestOption(b0.Camera2ImplConfigBuilder builder);

    float getMaxZoom();

    float getMinZoom();

    void resetZoom();
}
