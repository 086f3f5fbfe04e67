package o;

/**
 * A predicate that says whether one item of type T matches.
 */
public interface ViewMatcher<T> {

    boolean matches(T item);
}
