/*
 * Declares the StateListener callback type in a holder class that cannot be instantiated.
 */
package o;

/**
 * Listeners the SDK's settings (BugReportSettings) keep for the host app.
 */
public final class SdkListeners {

    private SdkListeners() {
    }

    public interface StateListener {
    }
}
