/*
 * An empty interface that adds nothing to the contract of BaseMarker.
 */
package app;

public interface ExtendedMarker extends BaseMarker {
}
