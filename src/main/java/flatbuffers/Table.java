package flatbuffers;

import com.google.flatbuffers.Utf8;
import com.google.flatbuffers.Utf8Safe;

import java.nio.ByteBuffer;

public class Table {

    public ByteBuffer buffer;

    public int vtableEntry;   // The location of the vtable pointer
    public int vtableStart;   // The start of the vtable
    public int vtableLength;  // The length of the vtable

    public Table() {
        // Creates the shared provider on first use
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }
    }

    /**
     * Offsets at or past the vtable length return 0 rather than reading outside the vtable.
     */
    public final int getVtableEntry(int vtableOffset) {
        if (vtableOffset < this.vtableLength) {
            return this.buffer.getShort(this.vtableStart + vtableOffset);
        } else {
            return 0;
        }
    }

    public final void init(int vtableEntry, ByteBuffer buffer) {

        this.buffer = buffer;

        // A null buffer leaves all three positions at 0, so getVtableEntry then returns 0 for
        // every non-negative offset.
        if (buffer != null) {
            // The location of the vtable entry
            this.vtableEntry = vtableEntry;
            // The start of the vtable
            this.vtableStart = vtableEntry - buffer.getInt(vtableEntry);
            // The total length of the vtable
            this.vtableLength = buffer.getShort(vtableStart);
        } else {
            this.vtableEntry = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }
    }
}
