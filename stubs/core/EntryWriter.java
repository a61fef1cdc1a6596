// Stand-in for the disk cache's entry writer, which fills the file of one cache entry.
package core;

public interface EntryWriter {
}
