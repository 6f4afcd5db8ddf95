package xp;

/** Stand-in for commonmark's ThematicBreak node. */
public final class ThematicBreak extends Block {
}
