package markdown;

/**
 * Stand-in for commonmark's parser state (DocumentParser) under its shrunk names: the line, the
 * position in it, and where its next non-space character is.
 */
public final class g_2 {
    /** The line. */
    public final CharSequence a;
    /** The index in the line. */
    public final int b;
    /** The column of that index (a tab stops at the next multiple of 4). */
    public final int c;
    /** The index of the next character that is not a space or tab. */
    public int e;
    /** The columns between the column and the next non-space character. */
    public int g;

    public g_2(CharSequence line, int index, int column) {
        a = line;
        b = index;
        c = column;
        int i = index, col = column;
        for (; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (ch == ' ') col++;
            else if (ch == '\t') col += 4 - col % 4;
            else break;
        }
        e = i;
        g = col - column;
    }
}
