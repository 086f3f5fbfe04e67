package o;

/**
 * Marker interface.
 */
public interface ControlMarker {
}
