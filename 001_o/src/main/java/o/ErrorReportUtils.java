package o;

public abstract class ErrorReportUtils {

    /**
     * Logs an error and reports it to {@link ErrorReporter}
     *
     * @param $this$report the error reporter instance
     * @param message      the error message
     * @param e            the exception that was thrown
     */
    public static final void report(ErrorReporter $this$report, java.lang.String message, java.lang.Throwable e) {
        // Logs first, so the entry is written even if the reporter then throws.
        ExceptionLogger.log(e, message);
        $this$report.report(message, e);
    }
}
