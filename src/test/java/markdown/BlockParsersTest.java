/*
 * Feeds single lines to the block-quote parser and to Starter instances 0 and 1, and checks the
 * continuation each returns. line() builds a state at index 0 and column 0, so a returned column
 * is the position just after the consumed marker.
 */
package markdown;

import static org.junit.Assert.*;

import org.junit.Test;

public class BlockParsersTest {
    private static ParserState line(String text) {
        return new ParserState(text, 0, 0);
    }

    @Test
    public void blockQuoteContinuesPastItsMarkerAndOneSpace() {
        BlockQuoteParser quote = new BlockQuoteParser();
        BlockContinue spaced = quote.tryContinue(line("> quoted"));
        // With a space after the marker, the quote continues at column 2, past the marker and that
        // one space; without the space it continues at column 1.
        assertEquals(2, spaced.column);
        assertEquals(-1, spaced.nextIndex);
        assertFalse(spaced.replace);
        assertEquals(1, quote.tryContinue(line(">quoted")).column);
        // An indented marker counts its indent; a tab after the marker belongs to it.
        assertEquals(4, quote.tryContinue(line("  >\tx")).column);
        assertSame(quote.getBlock(), quote.getBlock());
    }

    @Test
    public void blockQuoteEndsWithoutMarkerOrWhenIndentedAsCode() {
        BlockQuoteParser quote = new BlockQuoteParser();
        assertNull(quote.tryContinue(line("plain")));
        // Four spaces of indent make the line code, and a blank line has no marker.
        assertNull(quote.tryContinue(line("    > code")));
        assertNull(quote.tryContinue(line("   ")));
    }

    @Test
    public void documentContinuesAtTheIndexAndHoldsAnyBlock() {
        Starter document = new Starter(0);
        BlockContinue start = document.tryContinue(new ParserState("abc", 2, 2));
        assertEquals(2, start.column);
        assertEquals(-1, start.nextIndex);
        assertFalse(start.replace);
        assertTrue(document.isContainer());
        assertTrue(document.canContain(new BlockQuoteParser().getBlock()));
        assertTrue(document.getBlock() instanceof xp.i_2);
    }

    @Test
    public void thematicBreakNeverContinuesAndHoldsNothing() {
        Starter rule = new Starter(1);
        assertNull(rule.tryContinue(line("---")));
        assertFalse(rule.isContainer());
        assertFalse(rule.canContain(new BlockQuoteParser().getBlock()));
        assertTrue(rule.getBlock() instanceof xp.ThematicBreak);
    }
}
