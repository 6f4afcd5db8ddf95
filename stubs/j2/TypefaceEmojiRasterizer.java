package j2;

import java.nio.ByteBuffer;

import app.iterable.MetadataItem;
import app.photomap.ui.PhotoMapHolder;

/**
 * Stand-in for emoji2's TypefaceEmojiRasterizer: getMetadataItem() reads item index of the repo's
 * metadata list (field 6, a vector of tables); c keeps the glyph-check bits (low two) and the
 * exclusion bit (4).
 */
public final class TypefaceEmojiRasterizer {
    public final PhotoMapHolder metadataRepo;
    public final int index;
    public int c;

    public TypefaceEmojiRasterizer(PhotoMapHolder repo, int index) {
        this.metadataRepo = repo;
        this.index = index;
    }

    public MetadataItem getMetadataItem() {
        k2.MetadataList list = (k2.MetadataList) metadataRepo.first;
        ByteBuffer bb = list.buffer;
        int vector = list.position + list.offset(6);
        vector += bb.getInt(vector);
        int element = vector + 4 + index * 4;
        return new MetadataItem(bb, element + bb.getInt(element));
    }

    /** The code point at index of the item's code point vector (field 16). */
    int codepointAt(int index) {
        MetadataItem item = getMetadataItem();
        int vector = item.position + item.offset(16);
        vector += item.buffer.getInt(vector);
        return item.buffer.getInt(vector + 4 + index * 4);
    }
}
