/*
 * An immutable value object: the constructor sets all five fields once and nothing changes them
 * afterwards, so one instance stands for exactly one trace row.
 */
package app;

/**
 * One web-view trace row of apm_web_view_trace: the page url, its start (microseconds), its
 * duration (microseconds), whether the web view was full screen, and its vitals as JSON.
 */
public final class WebViewTrace {
    private final String url;
    private final long startTimestampMicro;
    private final long durationMicro;
    private final boolean fullScreen;
    private final String vitalsJson;

    public WebViewTrace(String url, long startTimestampMicro, long durationMicro, boolean fullScreen, String vitalsJson) {
        this.url = url;
        this.startTimestampMicro = startTimestampMicro;
        this.durationMicro = durationMicro;
        this.fullScreen = fullScreen;
        this.vitalsJson = vitalsJson;
    }
}
