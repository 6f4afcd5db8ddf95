package futures;

import concurrent.ListenableResult;

/** Stand-in for CameraX's AsyncFunction (not served): turns a value into a future. */
public interface AsyncTransform {
    ListenableResult apply(Object input);
}
