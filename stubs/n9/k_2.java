package n9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for andromeda's ListMenuItem: a text and its action. */
public final class k_2 {
    public final String text;
    public final Function0<Unit> action;

    public k_2(String text, Function0<Unit> action) {
        this.text = text;
        this.action = action;
    }
}
