package app;

/**
 * Exposes an EventSource. No threading or lifetime rule is fixed here.
 */
public interface UiTraceSource {
    EventSource getEvents();
}
