/*
 * Supplies an ImageDetails value by running a stored Callable each time computeValue is asked for
 * it.
 */
package app;

import java.util.concurrent.Callable;

final class CallableValue extends ImageDetails {
    private final Callable callable;

    CallableValue(Callable callable, ImageData data) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    final String computeValue() {
        try {
            return (String) this.callable.call();
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }
}
