package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * a class for rendering stroke paths in a canvas
 *
 */

public class StrokePathRenderer implements BeanSerializer{

    private final Paint strokePaint = new Paint();

    /**
     * creates a new stroke path renderer using the given info
     * @param color the color
     * @param opacity the opacity
     * @param thickness the thickness
     */
    public StrokePathRenderer(int color, float opacity, float thickness){
        // The paint is set up once and reused for every path. It only strokes, never fills.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Opacity is folded into the color rather than kept separately.
        this.strokePaint.setColor(ColorUtil.applyOpacity(color,opacity));
        this.strokePaint.setStrokeWidth(thickness);
    }

    @Override
    public void JNIDtsCfgAndr_getApkName(Canvas canvas, Path path){
        canvas.drawPath(path,strokePaint);
    }
}
