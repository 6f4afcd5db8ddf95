package xp;

/** Stand-in for commonmark's Block node under its shrunk name. */
public abstract class a_2 {
}
