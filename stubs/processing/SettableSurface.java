package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX's SettableSurface (not served): completed once its surface is provided. */
public class SettableSurface {
    public CallbackToFutureAdapter.Completer<Object> completer;
}
