package j2;

import java.nio.ByteBuffer;

import app.iterable.l0_2;
import app.photomap.ui.PhotoMapHolder;

/**
 * Stand-in for emoji2's TypefaceEmojiRasterizer: b() reads item index of the repo's metadata list
 * (field 6, a vector of tables); c keeps the glyph-check bits (low two) and the exclusion bit (4).
 */
public final class v_2 {
    public final PhotoMapHolder a;
    public final int index;
    public int c;

    public v_2(PhotoMapHolder repo, int index) {
        this.a = repo;
        this.index = index;
    }

    public l0_2 b() {
        k2.b_2 list = (k2.b_2) a.first;
        ByteBuffer bb = list.Q;
        int vector = list.N + list.a(6);
        vector += bb.getInt(vector);
        int element = vector + 4 + index * 4;
        return new l0_2(bb, element + bb.getInt(element));
    }

    /** The code point at index of the item's code point vector (field 16). */
    int codepointAt(int index) {
        l0_2 item = b();
        int vector = item.N + item.a(16);
        vector += item.Q.getInt(vector);
        return item.Q.getInt(vector + 4 + index * 4);
    }
}
