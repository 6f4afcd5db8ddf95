package maps;

import functions.Callback;

import kotlin.Unit;

/** A map's scale (kind 0) or centre (kind 1) change, handed on to the target only while the map is shown. */
public final class MapChangeListener implements Callback {
    public final boolean visible;
    public final Callback target;
    public final int kind;

    public MapChangeListener(boolean visible, Callback target, int kind) {
        this.visible = visible;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (visible) {
            target.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
