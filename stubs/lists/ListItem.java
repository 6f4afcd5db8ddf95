package lists;

/** Stand-in for andromeda's list item: an id, a title and a subtitle (the other parts left at their defaults). */
public class ListItem {
    public final long id;
    public final CharSequence title;
    public final CharSequence subtitle;

    public ListItem(long id, CharSequence title, CharSequence subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    /** The constructor with defaults: the ten unset parts are passed as null and the mask stands for them. */
    public ListItem(long id, CharSequence title, CharSequence subtitle, Object a, Object b, Object c, Object d, Object e,
                    Object f, Object g, Object h, Object i, Object j, int mask) {
        this(id, title, subtitle);
    }
}
