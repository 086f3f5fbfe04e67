package o;

/**
 * Handed to the SDK's settings (BugReportSettings) by the host app; the SDK only keeps it.
 */
public interface SdkHandler {
}
