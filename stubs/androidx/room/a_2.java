package androidx.room;

/** Stand-in for a shrunk Room class that is only passed along here (none of its members are called). */
public final class a_2 {
}
