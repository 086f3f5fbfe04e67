/*
 * Callback interface for touch down, up and move events; move also receives x and y differences.
 */
package o;

public interface TouchCallbacks {
    void onTouchDown(TouchEvent event);

    void onTouchUp(TouchEvent event);

    void onTouchMove(TouchEvent event, float xdiff, float ydiff);
}
