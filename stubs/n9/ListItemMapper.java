package n9;

/** Stand-in for andromeda's ListItemMapper: map turns a value into a list item. */
public interface ListItemMapper<T> {
    ListItem map(T value);
}
