package app.iterable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for viewpager2's FragmentEventDispatcher (internal): O the registered transaction
 * callbacks; Y runs the after-commit listeners they handed back.
 */
public final class x_2 {
    public final CopyOnWriteArrayList<Object> O = new CopyOnWriteArrayList<>();

    public static void Y(List<Runnable> postEvents) {
        for (Runnable event : postEvents) {
            event.run();
        }
    }
}
