package app.parcel;

import q.e_2;

/**
 * Base of the parcel writers: the caches shared with nested writers, and the field-block steps a
 * subclass lays out in its parcel.
 */
public abstract class ParcelFieldWriter {

    public final e_2 readCache;
    public final e_2 writeCache;
    public final e_2 parcelizerCache;

    public ParcelFieldWriter(e_2 readCache, e_2 writeCache, e_2 parcelizerCache) {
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
