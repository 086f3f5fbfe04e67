/*
 * Hands out a PutOperation through put() for writing to storage.
 */
package o;

public interface Store {
   PutOperation put();
}
