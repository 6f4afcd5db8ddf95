package zp;

import markdown.BlockContinue;
import markdown.ParserState;

/** Stand-in for commonmark's AbstractBlockParser: the defaults of a block parser. */
public abstract class AbstractBlockParser {
    /** A parser that keeps no text ignores the line. */
    public void addLine(CharSequence line) {
    }

    /** A leaf holds no child blocks. */
    public boolean canContain(xp.Block child) {
        return false;
    }

    public abstract xp.Block getBlock();

    /** Whether the block holds other blocks. */
    public boolean isContainer() {
        return false;
    }

    /** How the block goes on at the parser's position, or null when it ends. */
    public abstract BlockContinue tryContinue(ParserState state);
}
