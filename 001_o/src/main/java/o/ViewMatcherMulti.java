package o;

/**
 * Indexed access that returns the item of type T at a position.
 */
public interface ViewMatcherMulti<T> {
    T get(int index);
}
