package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * Writes and reads a parcel as a run of blocks, each headed by an int byte size and an int field
 * id.
 */
public final class ParcelBlockWriter extends ParcelFieldWriter {

    public final SparseIntArray fieldOffsets = new SparseIntArray();
    public final String indent;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int currentField = -1;
    public int currentFieldId = -1;
    public int readPosition;

    public ParcelBlockWriter(final Parcel parcel) {
        // Covers the parcel from its current position to the end of its data, with no indent and
        // new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public ParcelBlockWriter(final Parcel parcel, int startPos, int endPos, String indent, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPos;
        this.endPosition = endPos;
        this.readPosition = startPos;
        this.indent = indent;
    }

    @Override
    public ParcelBlockWriter beginNested() {
        int start = parcel.dataPosition();
        // Before any block is read, the nested span runs to this writer's end; after that it ends
        // where the last read block ended.
        int end = (readPosition == startPosition) ? endPosition : readPosition;
        return new ParcelBlockWriter(parcel, start, end, indent + "  ", readCache, writeCache, parcelizerCache);
    }

    @Override
    public boolean seekField(final int fieldId) {
        while (readPosition < endPosition) {
            if (currentFieldId == fieldId) return true;
            // Fields are written in rising id order, so the scan stops once it passes the target.
            if (currentFieldId > fieldId) break;

            // Each block starts with its size followed by its field id.
            parcel.setDataPosition(readPosition);
            int blockSize = parcel.readInt();
            currentFieldId = parcel.readInt();
            // blockSize includes both header ints, so this lands on the next header; a block never
            // closed still has size 0 and runs to the end.
            readPosition = (blockSize > 0) ? readPosition + blockSize : endPosition;
        }
        return (currentFieldId == fieldId);
    }

    @Override
    public void writeField(final int fieldId) {
        closeField();
        currentField = fieldId;
        fieldOffsets.put(fieldId, parcel.dataPosition());
        // Placeholder size, overwritten when the block is closed.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public void closeField() {
        // Back-patches the open block's size: a block opened at 100 and closed at 140 gets 40.
        if (currentField >= 0) {
            int startPos = fieldOffsets.get(currentField);
            int endPos = parcel.dataPosition();
            parcel.setDataPosition(startPos);
            parcel.writeInt(endPos - startPos);
            parcel.setDataPosition(endPos);
        }
    }
}
