/*
 * Declares a long-keyed Entry store that can be cleared, read and written.
 */
package o;

public interface DtsCallback {
    void clear();

    Entry get(long key);

    long put(Entry entry, long key);
}
