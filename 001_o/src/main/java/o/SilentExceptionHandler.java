/*
 * Exception handler with policy 0 whose handle method ignores every exception.
 */
package o;

public class SilentExceptionHandler implements ExceptionHandler {
    @Override // o.ExceptionHandler
    public int policy() {
        return 0;
    }

    @Override // o.ExceptionHandler
    public void handle(java.lang.Exception exc) {
    }
}
