package b0;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for CameraX camera2's Camera2ImplConfig.Builder (not served): the capture request options it is given. */
public final class Camera2ImplConfigBuilder {
    public final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    /**
     * Returns nothing, while CameraX's builder returns itself for chaining.
     */
    public <T> void setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
        options.put(key, value);
    }
}
