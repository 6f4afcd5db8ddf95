package logging;

import android.util.Log;

/** Stand-in for CameraX's Logger (not served): hands on to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    /**
     * Always logs; CameraX's Logger first checks the log level.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
