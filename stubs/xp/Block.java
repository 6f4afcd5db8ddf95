package xp;

/** Stand-in for commonmark's Block node. */
public abstract class Block {
}
