package b0;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for CameraX camera2's Camera2ImplConfig.Builder (not served): f sets a capture request option. */
public final class f_2 {
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public <T> void f(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }
}
