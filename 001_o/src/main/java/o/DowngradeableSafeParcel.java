/*
 * One method that takes its target as an untyped Object.
 */
package o;

/**
 * Applies the licence state to a chart surface (its refusal overlay).
 */
interface DowngradeableSafeParcel {
    void apply(Object instance);
}
