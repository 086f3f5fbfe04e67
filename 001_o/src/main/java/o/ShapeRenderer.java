/*
 * Solid-color painter that fills ovals, rectangles and paths on a Canvas with the inherited paint,
 * after the base class prepares that paint for the shape's bounds or path.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.ixvevio.drawing.common.TextureMappingMode;

class ShapeRenderer extends CanvasPaintTool<ColorBrushStyle> {

    protected ShapeRenderer(ColorBrushStyle source, float strokeThickness,
                            TextureMappingMode mappingMode) {
        super(source, strokeThickness, mappingMode);
    }

    @Override
    public int getColor() {
        // Reports only the first color of the style, so style.colors must hold at least one entry.
        return style.colors[0];
    }

    @Override
    public void fillEllipse(Canvas canvas,
                            RectF rrect) {
        prepareBounds(canvas, rrect);
        canvas.drawOval(rrect, paint);
    }

    @Override
    public void fillRect(Canvas canvas,
                         RectF rrect) {
        prepareBounds(canvas, rrect);
        canvas.drawRect(rrect, paint);
    }

    @Override
    public void fillPath(Canvas canvas, Path path) {
        preparePath(canvas, path);
        canvas.drawPath(path, paint);
    }


}
