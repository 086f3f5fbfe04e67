/*
 * Empty marker interface that only tags types as BaseMarker subtypes.
 */
package o;

public interface ExtendedMarker extends BaseMarker {
}
