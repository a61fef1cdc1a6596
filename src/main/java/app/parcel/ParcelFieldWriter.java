package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the parcel writers: the caches shared with nested writers, and the field-block steps a
 * subclass lays out in its parcel.
 */
public abstract class ParcelFieldWriter {

    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap parcelizerCache;

    public ParcelFieldWriter(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    /** A writer for the fields of a nested object, starting at the parcel's current position. */
    public abstract ParcelFieldWriter beginNested();

    /** Moves to the block of fieldId; false when the block is not there. */
    public abstract boolean seekField(int fieldId);

    /** Starts the block of fieldId at the parcel's current position. */
    public abstract void writeField(int fieldId);

    /** Closes the open block, so that a reader finds its end. */
    public abstract void closeField();
}
