/*
 * Immutable pair of ints built through Builder. setMode stores both values at once, and build
 * copies them into a new ReportConfig.
 */
package o;

/**
 * How the SDK's report prompt behaves: the report types it offers (a mask) and its option flags.
 */
public final class ReportConfig {
    private final int reportTypes;
    private final int options;

    private ReportConfig(int reportTypes, int options) {
        this.reportTypes = reportTypes;
        this.options = options;
    }

    public int getReportTypes() {
        return reportTypes;
    }

    public int getOptions() {
        return options;
    }

    /**
     * A Builder whose setMode is never called yields zero for both values. One Builder can build
     * several configs, each a separate copy.
     */
    public static final class Builder {
        private int reportTypes;
        private int options;

        public Builder setMode(int reportTypes, int options) {
            this.reportTypes = reportTypes;
            this.options = options;
            return this;
        }

        public ReportConfig build() {
            return new ReportConfig(reportTypes, options);
        }
    }
}
