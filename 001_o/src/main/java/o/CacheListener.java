/*
 * Receives cache events: a value added, removed or replaced, or everything cleared.
 */
package o;

public interface CacheListener<V> {
    void onAdded(V v);

    void onCleared();

    void onRemoved(V v);

    void onReplaced(V v, V v2);
}
