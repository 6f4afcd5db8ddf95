package markdown;

import static org.junit.Assert.*;

import org.junit.Test;

public class BlockParsersTest {
    private static g_2 line(String text) {
        return new g_2(text, 0, 0);
    }

    @Test
    public void blockQuoteContinuesPastItsMarkerAndOneSpace() {
        BlockQuoteStart quote = new BlockQuoteStart();
        BlockStart spaced = quote.g(line("> quoted"));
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
        BlockQuoteStart quote = new BlockQuoteStart();
        assertNull(quote.g(line("plain")));
        assertNull(quote.g(line("    > code")));
        assertNull(quote.g(line("   ")));
    }

    @Test
    public void documentContinuesAtTheIndexAndHoldsAnyBlock() {
        Starter document = new Starter(0);
        BlockStart start = document.g(new g_2("abc", 2, 2));
        assertEquals(2, start.column);
        assertEquals(-1, start.nextIndex);
        assertFalse(start.replace);
        assertTrue(document.e());
        assertTrue(document.b(new BlockQuoteStart().d()));
        assertTrue(document.d() instanceof xp.i_2);
    }

    @Test
    public void thematicBreakNeverContinuesAndHoldsNothing() {
        Starter rule = new Starter(1);
        assertNull(rule.g(line("---")));
        assertFalse(rule.e());
        assertFalse(rule.b(new BlockQuoteStart().d()));
        assertTrue(rule.d() instanceof xp.ThematicBreak);
    }
}
