package capture;

/** Stand-in for CameraX's empty failure callback of executeSafely (not served): does nothing. */
public final class SimpleAction implements Runnable {
    public SimpleAction(int kind) {
    }

    @Override
    public void run() {
    }
}
