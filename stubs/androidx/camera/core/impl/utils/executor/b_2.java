package androidx.camera.core.impl.utils.executor;

/** Stand-in for a shrunk CameraX executor (not served); only its type is used. */
public class b_2 {
}
