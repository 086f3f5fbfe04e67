/*
 * Abstract chart annotation placed by one point, with horizontal and vertical anchor settings that
 * default to Left and Top. Its nested dragger works on the placement session's point coordinates.
 * moveBy shifts the point by a drag delta kept inside the render surface, and updateLayout turns
 * the point and both anchors into the layout rectangle. drawAnnotation hands that rectangle's
 * top-left corner to the renderer, and hitTest asks the renderer whether a touch lands on the
 * annotation.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;

public abstract class AnchoredAnnotation extends AnnotationBase {
    /**
     * updateLayout reads this through getHorizontalAnchorPoint, which casts the stored value back
     * to the anchor type.
     */
    protected final ObservableProperty<com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint> horizontalAnchor =
            new ObservableProperty<>(com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint.Left);
    protected final ObservableProperty<com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint> verticalAnchor =
            new ObservableProperty<>(com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint.Top);

    protected AnchoredAnnotation(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    protected AnchoredAnnotation(Context ctx, AttributeSet attrs, int i) {
        super(ctx, attrs, i);
    }

    protected AnchoredAnnotation(Context ctx, AttributeSet attrs, int i, int i2) {
        super(ctx, attrs, i, i2);
    }

    protected AnchoredAnnotation(Context ctx) {
        super(ctx);
    }

    public final com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint getHorizontalAnchorPoint() {
        return (com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint) horizontalAnchor.get();
    }

    public final com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint getVerticalAnchorPoint() {
        return (com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint) verticalAnchor.get();
    }

    public final void setHorizontalAnchorPoint(com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint p) {
        horizontalAnchor.set(p);
    }

    public final void setVerticalAnchorPoint(com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint p) {
        verticalAnchor.set(p);
    }

    protected static abstract class AnnotationDragger<T extends AnchoredAnnotation>
            extends AnnotationBase.DragAdapter<T> {
        protected AnnotationDragger(T serializer, boolean enableDragging) {
            super(serializer, enableDragging);
        }

        @Override
        protected void moveBy(AnnotationPlacement session, float dx, float dy, RenderSurface tv) {
            // Assumes the session coordinates are a PointF in the same units as the surface layout
            // width and height; any other type fails the cast.
            PointF annotationCoord = (PointF) session.coordinates;
            float x = annotationCoord.x;
            float y = annotationCoord.y;
            float tmpX = x + dx;
            float tmpY = y + dy;

            float newX = dx;
            float newY = dy;
            int height = tv.getLayoutHeight();
            int width = tv.getLayoutWidth();
            // Keep the moved point inside the surface bounds.
            if (!isInRange(tmpX, width) || !isInRange(tmpY, height)) {
                if (Float.isNaN(tmpX)) tmpX = 0.0F;
                if (Float.isNaN(tmpY)) tmpY = 0.0F;
                // Each adjustment shrinks the delta so the point stops at the edge. With x 10 and
                // dx -15, tmpX is -5, newX becomes -10 and the point ends at 0. With width 100, x
                // 90 and dx 20, tmpX is 110, newX becomes 9 and the point ends at 99.
                if (tmpX < 0.0F) newX -= tmpX;
                if (tmpX > width) newX -= tmpX - (width - 1);
                if (tmpY < 0.0F) newY -= tmpY;
                if (tmpY > height) newY -= tmpY - (height - 1);
            }

            // The clamped point is written back through setCoordinates together with the
            // annotation's current x and y axes.
            ChartAxis horizontal = ((AnchoredAnnotation) annotation).getXAxis();
            ChartAxis vertical = ((AnchoredAnnotation) annotation).getYAxis();
            ((AnchoredAnnotation) annotation).setCoordinates(x + newX, y + newY, 0, horizontal, vertical);
        }

        @Override
        public void updateLayout(AnnotationPlacement session, AnnotationLayout.LayoutRect outRect) {
            PointF coord = (PointF) session.coordinates;
            // The cast truncates toward zero, so 10.7 becomes 10 before it is used as a rectangle
            // edge.
            int rawX = (int) coord.x;
            int rawY = (int) coord.y;
            com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint hAnchor =
                    ((AnchoredAnnotation) annotation).getHorizontalAnchorPoint();
            // Left uses the point as the left edge, while Center and Right pass it to
            // setHorizontalPosition with codes 1 and 2. Any other value leaves the horizontal
            // extent of outRect untouched.
            switch (hAnchor) {
                case Left:
                    outRect.setLeft(rawX);
                    break;
                case Center:
                    outRect.setHorizontalPosition(rawX, 1);
                    break;
                case Right:
                    outRect.setHorizontalPosition(rawX, 2);
                    break;
                default:
                    break;
            }
            com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint vAnchor =
                    ((AnchoredAnnotation) annotation).getVerticalAnchorPoint();
            // The vertical axis follows the same scheme: Top sets the top edge, and Center and
            // Bottom use codes 4 and 8.
            switch (vAnchor) {
                case Top:
                    outRect.setTop(rawY);
                    break;
                case Center:
                    outRect.setVerticalPosition(rawY, 4);
                    break;
                case Bottom:
                    outRect.setVerticalPosition(rawY, 8);
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void drawAnnotation(Canvas canvas, AnnotationPlacement session) {
            // The layout bounds already hold the absolute top-left corner for drawing.
            float left = session.bounds.left;
            float top = session.bounds.top;
            ((AnchoredAnnotation) annotation).getRenderer().drawAt(canvas, left, top);
        }

        @Override
        protected int hitTest(float touchX, float touchY, AnnotationPlacement session) {
            // The touch is tested against the anchor point in session coordinates, not against the
            // laid-out bounds used for drawing.
            PointF origin = (PointF) session.coordinates;
            boolean hit = ((AnchoredAnnotation) annotation).getRenderer().isHit(
                    touchX, touchY, origin.x, origin.y);
            // 0 reports a hit and -1 a miss.
            return hit ? 0 : -1;
        }
    }
}
