package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import capture.ScreenFlashTask;
import capture.ZoomController;
import flash.FlashUiCallback;
import kotlin.jvm.functions.Function0;
import processing.DefaultFrameProcessor;
import surface.ColorRange;
import work.ForegroundTask;
import zoom.ZoomValue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for merged runnables of WorkManager and CameraX: run work unless cancelled (types 5
 * and 6), initialise a GL renderer, start the screen flash, or set the zoom; each completes its
 * completer.
 */
public final class RunnableTask implements Runnable {
    private final Runnable body;

    public RunnableTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer<Object> completer, ForegroundTask task, int kind) {
        this(cancelled, completer, (Function0<Object>) () -> {
            try {
                return task.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    public RunnableTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer<Object> completer, Function0<?> block) {
        body = () -> {
            if (cancelled.get()) {
                return;
            }
            try {
                completer.set(block.invoke());
            } catch (Throwable t) {
                completer.setException(t instanceof RuntimeException && t.getCause() != null ? t.getCause() : t);
            }
        };
    }

    public RunnableTask(DefaultFrameProcessor processor, ColorRange range, CallbackToFutureAdapter.Completer<Object> completer) {
        body = () -> {
            // The range is ignored here, while CameraX's processor passes the dynamic range to its
            // renderer's init.
            processor.renderer.init();
            completer.set(null);
        };
    }

    public RunnableTask(ScreenFlashTask task, AtomicReference<?> listener, CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        body = () -> {
            FlashUiCallback onApplied = new FlashUiCallback(1, completer);
            @SuppressWarnings("unchecked") AtomicReference<Object> reference = (AtomicReference<Object>) listener;
            reference.set(onApplied);
            task.apply(onApplied);
        };
    }

    public RunnableTask(ZoomController zoom, CallbackToFutureAdapter.Completer<Object> completer, ZoomValue value, int kind) {
        body = () -> {
            zoom.current = value;
            completer.set(null);
        };
    }

    @Override
    public void run() {
        body.run();
    }
}
