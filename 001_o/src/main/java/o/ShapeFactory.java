/*
 * Produces vector paths on a 28-unit square: a fixed arrow, and cached lists of shrinking
 * rectangle or oval templates chosen by shape type. Each type's list is built on the first request
 * and kept in a static field. Later calls return that same list, so a caller's changes to it are
 * seen by every later caller.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.chat.annotation.recognition.e;

import java.util.ArrayList;
import java.util.List;

public abstract class ShapeFactory {
    private static List ovalShapes = null;
    private static List rectShapes = null;

    public static Path createArrowPath() {
        // The shaft runs horizontally through the middle of the 28-unit box.
        PointF start = new PointF(0.0f, 14.0f);
        PointF end = new PointF(28.0f, 14.0f);
        float angle = GeometryUtils.angleBetween(end.x, end.y, start.x, start.y);
        // The two head points lie 9 units from the tip, at the shaft angle plus 225 and plus 135
        // degrees.
        PointF headLeft = GeometryUtils.pointOnCircle(9.0f, angle + 225.0f, end);
        PointF headRight = GeometryUtils.pointOnCircle(9.0f, angle + 135.0f, end);
        Path path = new Path();
        path.moveTo(start.x, start.y);
        path.lineTo(end.x, end.y);
        // A second subpath draws the head as an open V through the tip.
        path.moveTo(headLeft.x, headLeft.y);
        path.lineTo(end.x, end.y);
        path.lineTo(headRight.x, headRight.y);
        return path;
    }

    // Builds (once per type) 12 templates of the shape, each inset one unit more horizontally.
    public static List getShapes(e shapeType) {
        List list;
        if (shapeType == e.RECT) {
            List cachedRects = rectShapes;
            if (cachedRects != null) {
                return cachedRects;
            }
            rectShapes = new ArrayList();
        } else if (shapeType == e.OVAL) {
            List cachedOvals = ovalShapes;
            if (cachedOvals != null) {
                return cachedOvals;
            }
            ovalShapes = new ArrayList();
        }
        // Only left and right shrink, while top and bottom stay at 0 and 28. The first template
        // spans 1 to 27 with insetRatio 1/28, and the twelfth spans 12 to 16 with insetRatio
        // 12/28.
        RectF rectF = new RectF(0.0f, 0.0f, 28.0f, 28.0f);
        for (int i = 0; i < 12; i++) {
            ShapeTemplate template = new ShapeTemplate();
            rectF.left += 1.0f;
            rectF.right -= 1.0f;
            if (shapeType == e.RECT) {
                template.path.addRect(rectF, Path.Direction.CW);
                list = rectShapes;
                list.add(template);
            } else if (shapeType == e.OVAL) {
                template.path.addOval(rectF, Path.Direction.CW);
                list = ovalShapes;
                list.add(template);
            }
            template.insetRatio = rectF.left / 28.0f;
        }
        if (shapeType == e.RECT) {
            return rectShapes;
        }
        if (shapeType == e.OVAL) {
            return ovalShapes;
        }
        // Any other shape type builds templates that are discarded and returns null.
        return null;
    }
}
