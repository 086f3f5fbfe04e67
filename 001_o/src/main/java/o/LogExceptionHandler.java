/*
 * Exception handler with policy 1 that passes a fixed string, the exception's simple class name
 * and the exception itself to SdkLogger.log.
 */
package o;

public class LogExceptionHandler implements ExceptionHandler {
    private final String tag;

    public LogExceptionHandler(String str) {
        this.tag = str;
    }

    @Override // o.ExceptionHandler
    public int policy() {
        return 1;
    }

    @Override // o.ExceptionHandler
    public void handle(java.lang.Exception exc) {
        SdkLogger.log("IBG-Core", exc.getClass().getSimpleName(), exc);
    }
}
