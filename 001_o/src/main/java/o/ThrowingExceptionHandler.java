/*
 * Exception handler with policy 2 that rethrows each exception wrapped in an unchecked
 * RuntimeException.
 */
package o;

public class ThrowingExceptionHandler implements ExceptionHandler {
    @Override // o.ExceptionHandler
    public int policy() {
        return 2;
    }

    @Override // o.ExceptionHandler
    public void handle(java.lang.Exception exc) {
        throw new RuntimeException(exc);
    }
}
