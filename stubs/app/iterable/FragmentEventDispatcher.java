package app.iterable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for viewpager2's FragmentEventDispatcher (internal): the registered transaction
 * callbacks; dispatchPostEvents runs the after-commit listeners they handed back.
 */
public final class FragmentEventDispatcher {
    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();

    public static void dispatchPostEvents(List<Runnable> postEvents) {
        for (Runnable event : postEvents) {
            event.run();
        }
    }
}
