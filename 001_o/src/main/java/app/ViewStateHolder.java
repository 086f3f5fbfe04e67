/*
 * Read access to enabled and visible state, a settable flag, and a count.
 */
package app;

public interface ViewStateHolder {
    boolean isEnabled();
    boolean isVisible();
    boolean isFlag();
    void setFlag(boolean flag);

    int getCount();
}
