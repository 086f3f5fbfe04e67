/*
 * Forwards an exception to the error reporter with its own message, or a fixed generic text when
 * it has none, and declares priority 1.
 */
package o;

public class DefaultExceptionHandler implements ExceptionHandler {

    private final ErrorReporter reporter;

    public DefaultExceptionHandler(final ErrorReporter reporter) {
        this.reporter = reporter;
    }

    @Override public int getPriority() {
        return 1;
    }

    @Override public void handle(final java.lang.Exception exception) {
        String message = "An Exception has occurred";

        if (exception.getMessage() != null) {
            message = exception.getMessage();
        }

        reporter.report(message, exception);
    }
}
