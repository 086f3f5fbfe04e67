/*
 * Declares a callback that receives DiagnosticsData, plus a helper that appends the diagnostics
 * segment to ServiceEndpoints.basePath.
 */
package o;

public interface DiagnosticsFactory {
    void apply(DiagnosticsData data);

    public abstract static class DiagnosticPaths {

        public static String getDiagnosticsPath(DiagnosticsFactory diagnosticsFactory) {
            return ServiceEndpoints.basePath + "/diagnostics";
        }
    }
}
