package k2;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's flatbuffers MetadataList table: its position in the buffer; offset(field) the field's offset or 0. */
public class MetadataList {
    public int position;
    public ByteBuffer buffer;

    public MetadataList(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
