package j2;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node: a trie of emoji code points; a(rasterizer, start, end) puts its code points start..end. */
public final class s_2 {
    public final SparseArray<s_2> children;
    public v_2 data;

    public s_2(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public void a(v_2 rasterizer, int start, int end) {
        int codepoint = rasterizer.codepointAt(start);
        s_2 node = children.get(codepoint);
        if (node == null) {
            node = new s_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(rasterizer, start + 1, end);
        } else {
            node.data = rasterizer;
        }
    }
}
