package o;

/**
 * A function that maps one item of type T to a TResult.
 */
public interface ViewMatcherSingle<T, TResult> {

    TResult apply(T item);
}
