/*
 * Fills a shape with a bitmap stretched over the given bounds. Each applyToPaint call builds a
 * fresh BitmapShader and positions it with the reused matrix. Equality and hashing follow the
 * bitmap alone.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class BitmapShaderFill extends PaintSource {
    public final Bitmap bitmap;
    private final Matrix matrix = new Matrix();

    public BitmapShaderFill(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // o.PaintSource
    public void applyToPaint(Paint paint, float alpha, int x, int y, int width, int height) {
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // CLAMP on both axes repeats the edge pixels beyond the bitmap's area.
        BitmapShader bitmapShader = new BitmapShader(this.bitmap, tileMode, tileMode);
        float bitmapWidth = this.bitmap.getWidth();
        float bitmapHeight = this.bitmap.getHeight();
        // Stretches the whole bitmap onto the bounds. For example, a 50x25 bitmap with width 100,
        // height 50 at x=10, y=20 is scaled by 2 on both axes, then shifted so its corner sits at
        // (10, 20).
        this.matrix.setScale(width / bitmapWidth, height / bitmapHeight);
        this.matrix.postTranslate(x, y);
        bitmapShader.setLocalMatrix(this.matrix);
        paint.setShader(bitmapShader);
        paint.setAlpha(PaintUtils.toAlpha(alpha));
    }

    @Override // o.PaintSource
    public int getColor() {
        // Uses the top-left pixel as the single representative colour.
        return this.bitmap.getPixel(0, 0);
    }

    @Override // o.PaintSource
    public boolean usesShader() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BitmapShaderFill that = (BitmapShaderFill) o;
        return this.bitmap.equals(that.bitmap);
    }

    @Override
    public int hashCode() {
        return this.bitmap.hashCode();
    }
}
