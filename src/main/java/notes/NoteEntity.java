/*
 * Plain mutable row of the notes table, one field per column.
 */
package notes;

/** A note (table notes); created in epoch milliseconds. An id of 0 lets the database pick a new one. */
public final class NoteEntity {
    public String title;
    public String contents;
    public long created;
    public long id;
}
