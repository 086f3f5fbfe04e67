package o;

/**
 * Called with one value.
 */
public interface Callback<T> {
    void invoke(T value);
}
