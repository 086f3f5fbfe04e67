/*
 * Marker interface adding no members to ViewCallback; usable wherever ViewCallback is expected.
 */
package o;

public interface ViewIndicator extends ViewCallback {
}
