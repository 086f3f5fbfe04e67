/*
 * Abstract drawing backend for chart rendering. Callers change the coordinate space with
 * translate, scale, rotate and clipRect, bracketed by save and restore. They then issue single
 * shapes, or batched shapes read from a float array bounded by start and end, so a whole series
 * goes in one call. The begin methods return a ShapeBuilder or TextDrawer that takes further
 * geometry or text with one pen, brush or font. Images are changed by writing pixel arrays or
 * through a Canvas callback.
 */
package o;

import android.graphics.Canvas;

/**
 * What a chart draws with: lines, shapes, text and textures in pixel coordinates, with the pens,
 * brushes and fonts made for it. O/CanvasDrawer draws on an Android Canvas.
 */
public abstract class RenderContext {
    public abstract int getHeight();

    public abstract int getWidth();

    /**
     * Both begin methods take the first vertex as x and y, and the returned ShapeBuilder continues
     * the shape from there.
     */
    public abstract ShapeBuilder beginTriangles(Brush brush, float x, float y);

    public abstract ShapeBuilder beginLines(Pen pen, float x, float y);

    public abstract void translate(float x, float y);

    public abstract void scale(float scaleX, float scaleY);

    public abstract void save();

    public abstract void rotate(float degrees);

    public abstract void restore();

    public abstract void clipRect(float left, float top, float right, float bottom);

    public abstract void clear();

    public abstract void flush();

    /**
     * The edit callback is handed an android Canvas, so changes to the EditableImage go through
     * the standard android.graphics drawing calls.
     */
    public abstract void editImage(EditableImage image, Callback<Canvas> edit);

    public abstract void drawText(Font font, float x, float y, int color, String text);

    public abstract void fillRect(float left, float top, float right, float bottom, Brush brush);

    public abstract void fillEllipse(float centerX, float centerY, float width, float height, Brush brush);

    /**
     * drawEllipses takes both a pen and a brush, while fillEllipses and strokeEllipses each take
     * only one of them.
     */
    public abstract void drawEllipses(float[] src, int start, int end, float width, float height, Pen pen, Brush brush);

    public abstract void drawEllipse(float centerX, float centerY, float width, float height, Pen pen, Brush brush);

    /**
     * writePixels takes a whole pixel array from an offset, while writePixelRegion also names the
     * target rectangle by x, y, width and height.
     */
    public abstract void writePixels(WritableImage image, int[] pixels, int offset);

    public abstract void writePixelRegion(WritableImage image, int x, int y, int width, int height, int[] dest, int destOffset);

    public abstract void fillEllipses(float[] x, int start, int end, float width, float height, Brush brush);

    public abstract void strokeEllipse(float centerX, float centerY, float width, float height, Pen pen);

    public abstract void drawRects(float[] srcX, int start, int end, Pen pen);

    public abstract void strokeEllipses(float[] x, int start, int end, float width, float height, Pen pen);

    public abstract void fillRects(float[] srcX, int start, int end, Brush brush);

    public abstract void fillTriangleStrip(float[] src, int start, int end, Brush brush);

    public abstract void drawLine(float x1, float y1, float x2, float y2, Pen pen);

    public abstract void drawLines(float[] srcX, int start, int end, Pen pen);

    public abstract void drawRect(float left, float top, float right, float bottom, Pen pen);

    public abstract void drawLineStrip(float[] srcX, int start, int end, Pen pen);

    /**
     * The colour is an int, in the same form as drawText's color argument.
     */
    public abstract TextDrawer beginText(Font text, int argb);

    /**
     * drawTextureAt places the texture by its top-left corner only, while drawTexture takes all
     * four edges.
     */
    public abstract void drawTextureAt(Texture image, float left, float top, float opacity);

    public abstract void drawTexturesAt(Texture image, float[] srcX, int start, int end, float opacity);

    public abstract void drawTextures(Texture image, float[] srcX, int start, int end, float opacity);

    public abstract void drawTexture(Texture image, float left, float top, float right, float bottom, float opacity);

    /**
     * Draws the texture over triangle strips through the (x, y) pairs from start on; end counts
     * the floats.
     */
    public abstract void drawTriangles(float[] vertices, int start, int end, Texture texture);
}
