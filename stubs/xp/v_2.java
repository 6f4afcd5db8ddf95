package xp;

/** Stand-in for commonmark's ThematicBreak node under its shrunk name. */
public final class v_2 extends a_2 {
}
