/*
 * Command whose execute simply forwards to the wrapped handler's handle method.
 */
package o;

public final class RawValue implements Command {
    private final RawValueHandler delegate;

    public RawValue(RawValueHandler handler) {
        this.delegate = handler;
    }

    @Override
    public void execute() {
        this.delegate.handle();
    }
}
