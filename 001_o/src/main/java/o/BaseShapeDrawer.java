/*
 * Configures the inherited paint from a shape style before subclasses draw a path, rectangle or
 * bounds. Subclasses implement the three onDraw hooks and call drawPath or drawRect, which pass
 * the style either the primitive's own box or the whole canvas as its texture area, depending on
 * the mapping mode. The bounds rectangle is a scratch object reused by every drawPath call on one
 * instance. Emptiness, equality and hashing all derive from the style, the size and the mapping
 * mode.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.TextureMappingMode;

abstract class BaseShapeDrawer<T extends ShapeStyle> extends BaseDrawable implements HasEmptyState {

    protected final T style;

    protected final float size;

    protected final TextureMappingMode mappingMode;

    private final boolean hasEmptySolid;

    private final RectF bounds = new RectF();

    protected BaseShapeDrawer(T style, float size, TextureMappingMode mappingMode) {
        this.style = style;
        this.size = size;
        this.mappingMode = mappingMode;
        // Computed once here, so isEmpty reports a solid style with zero size without asking the
        // style again later.
        hasEmptySolid = size == 0 && style.isSolid();
    }

    // Applies the style to the paint, mapped to the path's bounds or to the whole canvas.
    protected final void drawPath(Canvas canvas, Path path) {
        if (mappingMode == TextureMappingMode.PerPrimitive) {
            // Exact bounds of the path are written into the shared scratch rectangle; the int
            // casts below truncate, so left 10.7 and width 5.9 become 10 and 5.
            path.computeBounds(bounds, true);
            style.draw(paint, size, (int) bounds.left, (int) bounds.top, (int) bounds.width(), (int) bounds.height());
        } else {
            // Any mode other than PerPrimitive maps the style across the full canvas, starting at
            // its origin.
            style.draw(paint, size, 0, 0, canvas.getWidth(), canvas.getHeight());
        }
    }

    protected final void drawRect(Canvas canvas, RectF rect) {
        if (mappingMode == TextureMappingMode.PerPrimitive) {
            // The rectangle is used directly, so no bounds computation is needed here.
            style.draw(paint, size, (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height());
        } else {
            style.draw(paint, size, 0, 0, canvas.getWidth(), canvas.getHeight());
        }
    }

    public abstract void onDrawPath(Canvas canvas, Path path);

    public abstract void onDrawRect(Canvas canvas, RectF rect);

    public abstract void onDrawBounds(Canvas canvas, RectF bounds);

    @Override
    public final boolean isEmpty() {
        return hasEmptySolid;
    }

    @Override
    public void onReset() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseShapeDrawer<?> that = (BaseShapeDrawer<?>) o;
        // Float.compare treats 0.0f and -0.0f as different sizes, unlike the == test in hashCode.
        return Float.compare(that.size, size) == 0 && style.equals(that.style) && mappingMode == that.mappingMode;
    }

    @Override
    public int hashCode() {
        int result = style.hashCode();
        // A size of 0.0f or -0.0f adds 0, which keeps equal objects at equal hashes.
        result = 31 * result + (size != 0.0f ? Float.floatToIntBits(size) : 0);
        result = 31 * result + mappingMode.hashCode();
        return result;
    }
}
