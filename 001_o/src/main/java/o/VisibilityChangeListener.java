/*
 * Single-method callback that receives two VisibilityChecker instances with each notification.
 */
package o;

public interface VisibilityChangeListener {
    void onVisibilityChanged(VisibilityChecker visibilityChecker, VisibilityChecker visibilityChecker2);
}
