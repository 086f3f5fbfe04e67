/*
 * Single callback that writes one entry from a source into a target.
 */
package o;

public interface ArrayWriter {
    void write(WriteTarget folderUri, WriteEntry entry, WriteSource file, int i);
}
