/*
 * Combines BaseView and BaseStateHolder, and adds state, style and activity queries plus reset and
 * show callbacks.
 */
package o;

public interface StatefulView
extends BaseView,
BaseStateHolder {
    public boolean isActive();

    public void onReset();

    public void onShow();

    public ViewState getState();

    public int getStyle();
}
