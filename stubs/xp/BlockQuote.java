package xp;

/** Stand-in for commonmark's BlockQuote node. */
public final class BlockQuote extends Block {
}
