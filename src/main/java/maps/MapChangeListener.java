/*
 * Forwards each value it is called with to the wrapped function, but only when the listener was
 * built visible, and always returns Unit.
 */
package maps;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** A map's scale (kind 0) or centre (kind 1) change, handed on to the target only while the map is shown. */
public final class MapChangeListener implements Function1 {
    public final boolean visible;
    public final Function1 target;
    public final int kind;

    public MapChangeListener(boolean visible, Function1 target, int kind) {
        this.visible = visible;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The visible flag is final, so a listener built hidden stays silent for its whole life.
        if (visible) {
            target.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
