/*
 * Makes a copy of a path and scales it, keeping its aspect ratio, to fit centred in a 28×28 box.
 * The rotate variant turns the path about (14,14), the centre of that box, before fitting.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class PathUtils {
    private static final RectF TARGET_RECT = new RectF(0.0f, 0.0f, 28.0f, 28.0f);

    public static Path fit(Path path) {
        Path fitPath = new Path(path);
        RectF r = new RectF();
        fitPath.computeBounds(r, true);
        Matrix fit = new Matrix();
        // For example, bounds of 56×28 scale by 0.5 to 28×14, which CENTER places at y 7 to 21.
        fit.setRectToRect(r, TARGET_RECT, Matrix.ScaleToFit.CENTER);
        fitPath.transform(fit);
        return fitPath;
    }

    public static Path rotateAndFit(Path path, int angle) {
        Path rotated = new Path(path);
        Matrix expected = new Matrix();
        expected.postRotate(angle, 14.0f, 14.0f);
        rotated.transform(expected);
        return fit(rotated);
    }
}
