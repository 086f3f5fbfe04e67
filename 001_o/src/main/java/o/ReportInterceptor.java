/*
 * Single-method callback that is handed a report object.
 */
package o;

public interface ReportInterceptor {
    void intercept(com.instabug.bug.model.a report);
}
