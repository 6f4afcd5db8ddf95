package xp;

/** Stand-in for commonmark's BlockQuote node under its shrunk name. */
public final class b_2 extends a_2 {
}
