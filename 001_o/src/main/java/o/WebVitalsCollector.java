/*
 * Turns web-vital callbacks into WebVitalMetric objects and hands each one, tagged with this
 * collector's id, to the handler on the given executor.
 */
package o;

import java.util.concurrent.Executor;

public final class WebVitalsCollector implements WebVitalsListener {
    private final long id;
    private final WebVitalsHandler handler;
    private final Executor executor;

    private final void dispatch(WebVitalMetric metric) {
        // Delivery runs on the executor, so handler calls happen asynchronously, in the order the
        // executor runs them.
        this.executor.execute(() -> {
            deliver(this, metric);
        });
    }

    private static final void deliver(WebVitalsCollector collector, WebVitalMetric metric) {
        collector.handler.onMetric(collector.id, metric);
    }

    /**
     * LCP and FID values are multiplied by 1000, so 2.5 becomes 2500.0.
     */
    @Override
    public void onLCP(double value) {
        // 12 is the default-arguments mask: the third and fourth arguments take their defaults
        dispatch(new WebVitalMetric("lcp_mus", value * 1000.0d, null, 0, 12, null));
    }

    @Override
    public void onFid(double value) {
        dispatch(new WebVitalMetric("fid_mus", value * 1000.0d, null, 0, 12, null));
    }

    /**
     * CLS is passed unscaled.
     */
    @Override
    public void onCls(double value) {
        dispatch(new WebVitalMetric("cls", value, null, 0, 12, null));
    }

    public WebVitalsCollector(long id, WebVitalsHandler handler, Executor executor) {
        this.id = id;
        this.handler = handler;
        this.executor = executor;
    }
}
