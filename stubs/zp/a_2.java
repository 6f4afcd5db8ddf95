package zp;

import markdown.BlockStart;
import markdown.g_2;

/** Stand-in for commonmark's AbstractBlockParser under its shrunk names: the defaults of a block parser. */
public abstract class a_2 {
    /** addLine: a parser that keeps no text ignores the line. */
    public void a(CharSequence line) {
    }

    /** canContain: a leaf holds no child blocks. */
    public boolean b(xp.Block child) {
        return false;
    }

    /** getBlock. */
    public abstract xp.Block d();

    /** isContainer. */
    public boolean e() {
        return false;
    }

    /** tryContinue: how the block goes on at the parser's position, or null when it ends. */
    public abstract BlockStart g(g_2 state);
}
