package markdown;

import markdown.g_2;

public final class BlockQuoteParser
extends     zp.AbstractBlockParser {

  public final xp.BlockQuote state = new xp.BlockQuote();

  public static boolean isBlockQuoteMarker(g_2 p, int offset) {
    CharSequence line = p.a;
    // The length check runs before charAt, so an offset at or past the end returns false.
    return (p.g < 4) && (offset < line.length()) && (line.charAt(offset) == '>');
  }

  @Override
  public final xp.Block getBlock() {
    return this.state;
  }

  @Override
  public final BlockContinue tryContinue(g_2 p) {
    int offset = p.e;
    if (isBlockQuoteMarker(p, offset)) {
      // E.g. p.c 0 and p.g 2 give column 2, newColumn 3, or 4 after a space.
      int column    = p.c + p.g;
      int newColumn = column + 1;
      CharSequence line = p.a;
      offset++;
      // an optional tab or space after '>' belongs to the marker
      if (offset < line.length()) {
        char next = line.charAt(offset);
        if (next == '\t' || next == ' ') {
          newColumn = column + 2;
        }
      }
      return new BlockContinue(newColumn, -1, false);
    }
    // No marker here means no block start.
    return null;
  }
}
