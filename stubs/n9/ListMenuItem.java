package n9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for andromeda's ListMenuItem: a text and its action. */
public final class ListMenuItem {
    public final String text;
    public final Function0<Unit> action;

    public ListMenuItem(String text, Function0<Unit> action) {
        this.text = text;
        this.action = action;
    }
}
