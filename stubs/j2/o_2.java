package j2;

/** Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (internal): told of each emoji found in a text. */
public interface o_2 {
    /** An emoji at [start, end); false stops the scan. */
    boolean b(CharSequence text, int start, int end, v_2 emoji);

    /** The result of the scan. */
    Object a();
}
