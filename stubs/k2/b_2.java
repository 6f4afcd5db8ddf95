package k2;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's flatbuffers MetadataList table: N is the table position in Q, a(field) the field's offset or 0. */
public class b_2 {
    public int N;
    public ByteBuffer Q;

    public b_2(ByteBuffer buffer, int position) {
        this.Q = buffer;
        this.N = position;
    }

    public int a(int vtableOffset) {
        int vtable = N - Q.getInt(N);
        return vtableOffset < Q.getShort(vtable) ? Q.getShort(vtable + vtableOffset) : 0;
    }
}
