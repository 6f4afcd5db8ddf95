package processing;

import androidx.camera.core.processing.util.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's OpenGlRenderer (not served; no GL here): its state and the texture it samples. */
public class Renderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public GLUtils.InputFormat inputFormat = GLUtils.InputFormat.UNKNOWN;
    public int externalTextureId = 1;
    public int boundTexture;
    public int textureBinds;

    /** Initialises on the calling thread, which becomes the GL thread. */
    public void init() {
        // Only the thread and the flag are recorded, while CameraX's init also creates the EGL
        // context and shader programs on this thread.
        glThread = Thread.currentThread();
        initialized.set(true);
    }

    public void useTexture(int textureId) {
        boundTexture = textureId;
        textureBinds++;
    }
}
