/*
 * Subtype of FileOperation that adds no members of its own.
 */
package o;

public interface FileStoreKey extends FileOperation {
}
