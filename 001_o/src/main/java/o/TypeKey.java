/*
 * Store keyed by Class, holding at most one typed value per key.
 */
package o;

public interface TypeKey {
    public <T> boolean contains(Class<T> type);

    public <T> T get(Class<T> type);

    public <T> void put(Class<T> type, T value);

    public <T> void remove(Class<T> type);
}
