/*
 * Adapts a ResultAction into an ObjectFunction: invoke treats its argument as a VoidResult and
 * runs the delegate.
 */
package app;

import o.Preconditions;

public final class ResultFunction implements ObjectFunction {
    private final ResultAction delegate;

    public ResultFunction(ResultAction delegate) {
        Preconditions.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    // Ignores the value itself and only triggers the delegate.
    public void handle(VoidResult data) {
        Preconditions.checkNotNull(data, "");
        delegate.perform();
    }

    @Override
    public Object invoke(Object data) {
        // A null argument fails the check in handle, and the shared VoidResult.INSTANCE is
        // returned, not the input.
        handle((VoidResult) data);
        return VoidResult.INSTANCE;
    }
}
