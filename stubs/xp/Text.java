package xp;

/** Stand-in for commonmark's Text node. */
public final class Text {
}
