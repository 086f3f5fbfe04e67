/*
 * Declares UI trace lifecycle calls: setup, reinitialisation, feature changes, events and ending
 * all traces.
 */
package o;

public interface UiTracesHandler
{

    void initialize();

    void reinitialize();

    void onFeatureStateChanged();

    void onEvent(final String p0, final long p1, final long p2);

    void endAllTraces();
}
