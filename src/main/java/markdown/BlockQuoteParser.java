/*
 * Keeps an open block quote going while each line starts with a '>' marker, and reports the column
 * just after the marker. The parser owns its own BlockQuote node, which getBlock returns.
 */
package markdown;

import markdown.ParserState;

public final class BlockQuoteParser
extends     zp.AbstractBlockParser {

  /**
   * One node per parser, created together with it.
   */
  public final xp.BlockQuote state = new xp.BlockQuote();

  /**
   * An indent of four or more columns disqualifies the marker, as CommonMark requires.
   */
  public static boolean isBlockQuoteMarker(ParserState p, int offset) {
    CharSequence line = p.line;
    // The length check runs before charAt, so an offset at or past the end returns false.
    return (p.indent < 4) && (offset < line.length()) && (line.charAt(offset) == '>');
  }

  @Override
  public final xp.Block getBlock() {
    return this.state;
  }

  @Override
  public final BlockContinue tryContinue(ParserState p) {
    // Starts at the first non-space character, so up to three leading spaces are skipped before
    // the marker.
    int offset = p.nextNonSpaceIndex;
    if (isBlockQuoteMarker(p, offset)) {
      // E.g. p.column 0 and p.indent 2 give column 2, newColumn 3, or 4 after a space.
      int column    = p.column + p.indent;
      int newColumn = column + 1;
      CharSequence line = p.line;
      // Moves past the '>' to look at the character after it.
      offset++;
      // an optional tab or space after '>' belongs to the marker
      if (offset < line.length()) {
        char next = line.charAt(offset);
        if (next == '\t' || next == ' ') {
          newColumn = column + 2;
        }
      }
      // Gives the same nextIndex and replace values as BlockContinue.of, but with the adjusted
      // column.
      return new BlockContinue(newColumn, -1, false);
    }
    // No marker here means no block start.
    return null;
  }
}
