package charting;

/**
 * Tells a chart part that the layout around it changed, so it lays itself out again.
 */
public final class LayoutEvent {
}
