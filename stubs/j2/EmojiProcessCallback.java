package j2;

/** Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (internal): told of each emoji found in a text. */
public interface EmojiProcessCallback {
    /** An emoji at [start, end); false stops the scan. */
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer emoji);

    /** The result of the scan. */
    Object getResult();
}
