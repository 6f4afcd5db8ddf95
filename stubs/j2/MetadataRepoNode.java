package j2;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node: a trie of emoji code points; put(rasterizer, start, end) puts its code points start..end. */
public final class MetadataRepoNode {
    public final SparseArray<MetadataRepoNode> children;
    public TypefaceEmojiRasterizer data;

    public MetadataRepoNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public void put(TypefaceEmojiRasterizer rasterizer, int start, int end) {
        int codepoint = rasterizer.codepointAt(start);
        MetadataRepoNode node = children.get(codepoint);
        if (node == null) {
            node = new MetadataRepoNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(rasterizer, start + 1, end);
        } else {
            node.data = rasterizer;
        }
    }
}
