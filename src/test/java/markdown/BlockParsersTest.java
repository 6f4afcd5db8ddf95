package markdown;

import static org.junit.Assert.*;

import org.junit.Test;

public class BlockParsersTest {
    private static g_2 line(String text) {
        return new g_2(text, 0, 0);
    }

    @Test
    public void blockQuoteContinuesPastItsMarkerAndOneSpace() {
        BlockQuoteParser quote = new BlockQuoteParser();
        BlockContinue spaced = quote.g(line("> quoted"));
        assertEquals(2, spaced.column);
        assertEquals(-1, spaced.nextIndex);
        assertFalse(spaced.replace);
        assertEquals(1, quote.g(line(">quoted")).column);
        // An indented marker counts its indent; a tab after the marker belongs to it.
        assertEquals(4, quote.g(line("  >\tx")).column);
        assertSame(quote.d(), quote.d());
    }

    @Test
    public void blockQuoteEndsWithoutMarkerOrWhenIndentedAsCode() {
        BlockQuoteParser quote = new BlockQuoteParser();
        assertNull(quote.g(line("plain")));
        assertNull(quote.g(line("    > code")));
        assertNull(quote.g(line("   ")));
    }

    @Test
    public void documentContinuesAtTheIndexAndHoldsAnyBlock() {
        Starter document = new Starter(0);
        BlockContinue start = document.g(new g_2("abc", 2, 2));
        assertEquals(2, start.column);
        assertEquals(-1, start.nextIndex);
        assertFalse(start.replace);
        assertTrue(document.e());
        assertTrue(document.b(new BlockQuoteParser().d()));
        assertTrue(document.d() instanceof xp.i_2);
    }

    @Test
    public void thematicBreakNeverContinuesAndHoldsNothing() {
        Starter rule = new Starter(1);
        assertNull(rule.g(line("---")));
        assertFalse(rule.e());
        assertFalse(rule.b(new BlockQuoteParser().d()));
        assertTrue(rule.d() instanceof xp.v_2);
    }
}
