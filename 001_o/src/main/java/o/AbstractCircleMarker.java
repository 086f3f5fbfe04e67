/*
 * Draws a marker as a circle filled with its item's color at the item's point, with a radius of 5
 * dp converted to pixels once in the constructor. The chip icon is read from the item when the
 * marker is built and kept for identity checks. Selection is passed to the item, and then
 * subclasses are told through onItemUpdated. Position computation hands the item's point to the
 * positioner before copying it into the caller's output point.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * <p>Base class for markers that will be drawn as circles.</p>
 *
 * @param <T> the concrete {@link MarkerItem} type
 */
public abstract class AbstractCircleMarker<T extends MarkerItem<?>> extends BaseMarker<T>
        implements Indicator {

    private final ChipIcon icon;
    private final Paint paint = new Paint();
    private final float radius;

    protected AbstractCircleMarker(Context context, T item) {
        super(context, item);
        // The item's icon is cast here, so an item whose icon is not a ChipIcon fails at
        // construction with ClassCastException.
        this.icon = (ChipIcon) item.icon;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 5 dp becomes pixels at the screen density, for example 10 px at density 2.0.
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
    }


    // region Accessors

    @Override
    public final MarkerItem<?> getItem() {
        return (MarkerItem<?>) item;
    }

    // endregion


    // region Marker impl

    @Override
    public final void draw(Canvas canvas) {
        // The single Paint is reused for every draw, and drawCircle sets its color each time.
        drawCircle(canvas, getItem().point, getItem().color);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setSelected(OnSelectionListener listener, boolean selected) {
        getItem().select(listener, selected);
        onItemUpdated((T) item);
    }

    @Override
    public void computePosition(Positioner<View, PointF> positioner, PointF out) {
        positioner.position(this, getItem().point);
        // out is filled only after the positioner call returns, so it holds the point as it stands
        // at that moment.
        out.set(getItem().point);
    }

    // endregion


    // region Indicator impl

    @Override
    public boolean isIcon(ChipIcon icon) {
        // This compares references, not equals, so an equal but distinct ChipIcon does not match.
        return getIcon() == icon;
    }

    @Override
    public final ChipIcon getIcon() {
        return this.icon;
    }

    // endregion


    // region Helper methods

    public void drawCircle(Canvas canvas, PointF point, int color) {
        this.paint.setColor(color);
        canvas.drawCircle(point.x, point.y, this.radius, this.paint);
    }

    // endregion


    // region Abstract methods

    protected abstract void onItemUpdated(T item);

    // endregion

}
