/*
 * Callbacks for scroll start and for vertical or horizontal deltas with a length.
 */
package o;

public interface ScrollListener {

    void onScrollStart();

    void onScrollVertical(float dy, float length);

    void onScrollHorizontal(float dx, float length);

}
