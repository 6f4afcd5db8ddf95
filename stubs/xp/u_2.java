package xp;

/** Stand-in for commonmark's Text node under its shrunk name. */
public final class u_2 {
}
