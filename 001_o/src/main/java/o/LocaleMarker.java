/*
 * Final Marker implementation that adds no members of its own.
 */
package o;

public final class LocaleMarker implements Marker {

}
