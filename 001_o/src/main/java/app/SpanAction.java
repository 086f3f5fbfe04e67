/*
 * Single-method callback run through performAction, taking no arguments and returning no result.
 */
package app;

public interface SpanAction {
    void performAction();
}
