/*
 * Declares a collection reporting its size and removing by index.
 */
package core;

public interface IndexedCollection extends CollectionBase {
    int getSize();

    void removeAt(int index);
}
