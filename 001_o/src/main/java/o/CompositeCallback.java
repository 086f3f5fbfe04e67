/*
 * Combines the base, result and error callback interfaces into one type.
 */
package o;

public interface CompositeCallback extends BaseCallback, ResultCallback, ErrorCallback {
}
