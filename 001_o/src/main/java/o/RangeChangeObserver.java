/*
 * Receives the old and new minimum and maximum in one call, together with an operation id.
 */
package o;

/**
 * Told when a range's bounds change.
 */
public interface RangeChangeObserver<T> {
    void onRangeChanged(T oldMin, T oldMax, T min, T max, int operationId);
}
