package n9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for andromeda's ResourceListIcon: a drawable, its tint, an optional background colour, size and click action. */
public final class ResourceListIcon {
    public final int id;
    public final int tint;
    public final Integer background;
    public final float size;
    public final Function0<Unit> onClick;

    /**
     * Padding and rotation are dropped here; andromeda's icon keeps them.
     */
    public ResourceListIcon(int id, int tint, Integer background, float padding, float size, float rotation, Function0<Unit> onClick) {
        this.id = id;
        this.tint = tint;
        this.background = background;
        this.size = size;
        this.onClick = onClick;
    }
}
