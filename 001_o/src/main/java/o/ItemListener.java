/*
 * Receives a callback for each tracked item added or removed.
 */
package o;

public interface ItemListener {
    void onAdded(TrackedItem transparentWebViewActivity);

    void onRemoved(TrackedItem transparentWebViewActivity);
}
