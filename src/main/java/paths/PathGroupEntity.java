/*
 * Plain mutable row of the path_groups table, and parent may be null.
 */
package paths;

/** A group of paths (table path_groups). An id of 0 lets the database pick a new one. */
public final class PathGroupEntity {
    public String name;
    public Long parent;
    public long id;
}
