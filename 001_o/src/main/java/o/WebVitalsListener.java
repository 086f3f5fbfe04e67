/*
 * Callback receiving fid, lcp and cls measurements, each passed as a double.
 */
package o;

public interface WebVitalsListener {
    void onFid(double fid);

    void onLCP(double lcp);

    void onCls(double cls);
}
