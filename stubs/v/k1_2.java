package v;

import android.hardware.camera2.TotalCaptureResult;

/** Stand-in for CameraX camera2's ZoomControl.ZoomImpl (not served): a capture result, set ratio, request options, max, min, reset. */
public interface k1_2 {
    void a(TotalCaptureResult result);

    void b(float zoomRatio, androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer);

    void c(b0.f_2 builder);

    float d();

    float e();

    void f();
}
