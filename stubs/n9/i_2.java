package n9;

/** Stand-in for andromeda's ListItemMapper: g maps a value to a list item. */
public interface i_2<T> {
    e_2 g(T value);
}
