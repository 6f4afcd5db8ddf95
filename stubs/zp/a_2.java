package zp;

import markdown.BlockContinue;
import markdown.g_2;

/** Stand-in for commonmark's AbstractBlockParser under its shrunk names: the defaults of a block parser. */
public abstract class a_2 {
    /** addLine: a parser that keeps no text ignores the line. */
    public void a(CharSequence line) {
    }

    /** canContain: a leaf holds no child blocks. */
    public boolean b(xp.a_2 child) {
        return false;
    }

    /** getBlock. */
    public abstract xp.a_2 d();

    /** isContainer. */
    public boolean e() {
        return false;
    }

    /** tryContinue: how the block goes on at the parser's position, or null when it ends. */
    public abstract BlockContinue g(g_2 state);
}
