package n9;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for andromeda's ListItem with all its parts: a lists.ListItem with icon, trailing icon, menu and the click actions. */
public final class ListItem extends lists.ListItem {
    public final ResourceListIcon icon;
    public final ResourceListIcon trailingIcon;
    public final List<ListMenuItem> menu;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onLongClick;

    /**
     * Tags, description, data, trailing text and checkbox are dropped, unlike andromeda's
     * ListItem, which keeps them.
     */
    public ListItem(long id, CharSequence title, CharSequence subtitle, ResourceListIcon icon, Object tags, Object description,
               Object data, Object trailingText, Object checkbox, ResourceListIcon trailingIcon, List<ListMenuItem> menu,
               Function0<Unit> onClick, Function0<Unit> onLongClick) {
        super(id, title, subtitle);
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.menu = menu;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
