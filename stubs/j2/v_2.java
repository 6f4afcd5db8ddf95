package j2;

/** Stand-in for emoji2's TypefaceEmojiRasterizer (internal state): c keeps the glyph-check bits (low two) and the exclusion bit (4). */
public final class v_2 {
    public int c;

    /** Whether the emoji is excluded and left to the system to draw. */
    public boolean isPreferredSystemRender() {
        return (c & 4) != 0;
    }
}
