/*
 * Stores cache entries on disk: one method writes an entry through a writer, the other finds its
 * file by key.
 */
package app.memory;

import core.EntryWriter;

import java.io.File;

import load.CacheKey;

public interface CacheFileStore {
    void writeEntry(CacheKey key, EntryWriter writer);

    File getFile(CacheKey key);
}
