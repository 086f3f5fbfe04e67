/*
 * Callback pair that is told when something is shown and when it is hidden.
 */
package o;

public interface VisibilityListener
{
    void onShow();
    
    void onHide();
}
