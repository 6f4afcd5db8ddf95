package markdown;

/**
 * Stand-in for commonmark's parser state (DocumentParser): the line, the position in it, and
 * where its next non-space character is.
 */
public final class ParserState {
    /** The line. */
    public final CharSequence line;
    /** The index in the line. */
    public final int index;
    /** The column of that index (a tab stops at the next multiple of 4). */
    public final int column;
    /** The index of the next character that is not a space or tab. */
    public int nextNonSpaceIndex;
    /** The columns between the column and the next non-space character. */
    public int indent;

    public ParserState(CharSequence line, int index, int column) {
        this.line = line;
        this.index = index;
        this.column = column;
        int i = index, col = column;
        for (; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (ch == ' ') col++;
            else if (ch == '\t') col += 4 - col % 4;
            else break;
        }
        nextNonSpaceIndex = i;
        indent = col - column;
    }
}
