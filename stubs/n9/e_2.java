package n9;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for andromeda's ListItem with all its parts: a lists.ListItem with icon, trailing icon, menu and the click actions. */
public final class e_2 extends lists.ListItem {
    public final l_2 icon;
    public final l_2 trailingIcon;
    public final List<k_2> menu;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onLongClick;

    public e_2(long id, CharSequence title, CharSequence subtitle, l_2 icon, Object tags, Object description,
               Object data, Object trailingText, Object checkbox, l_2 trailingIcon, List<k_2> menu,
               Function0<Unit> onClick, Function0<Unit> onLongClick) {
        super(id, title, subtitle);
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.menu = menu;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
