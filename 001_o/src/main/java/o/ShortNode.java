/*
 * A view that records four edge coordinates in a Rect and posts a runnable built around this view
 * whenever they change; width, height and the Rect itself are read back from that record.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class ShortNode extends FilteredBeanPropertyWriterMultiView
        implements ObjectNode {

    private final Rect bounds = new Rect();

    private final Runnable updateRunnable = new WakeLockEvent.BoundsChangedRunnable(this);

    public ShortNode(Context context) {
        super(context);
    }

    public ShortNode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortNode(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void updateBounds(int left, int top, int right, int bottom) {
        // Storing and posting happen only on a real change, so repeating updateBounds(0, 0, 100,
        // 50) queues nothing the second time; after it, width is 100 and height 50.
        if (bounds.left != left || bounds.top != top || bounds.right != right || bounds.bottom != bottom) {
            bounds.set(left, top, right, bottom);
            post(updateRunnable);
        }
    }

    @Override
    public final int getBoundsHeight() {
        return bounds.height();
    }

    @Override
    public final int getBoundsWidth() {
        return bounds.width();
    }

    @Override
    public final Rect getBounds() {
        // Returns the stored Rect itself, so a caller that changes it also changes what the next
        // updateBounds compares against.
        return bounds;
    }

}
