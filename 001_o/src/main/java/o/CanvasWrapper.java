package o;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A render context that draws into another one within a frame: between begin and end, the origin
 * is moved to the frame's corner and drawing is clipped to it (optionally).
 */
final class CanvasWrapper extends RenderContext {
    /**
     * Null outside begin and end, so any forwarded call made then throws NullPointerException.
     */
    private RenderContext target;

    /**
     * The frame is read only here, for its left, top, width and height; later changes to that Rect
     * do not move an active frame.
     */
    void begin(RenderContext target, Rect frame, boolean clip) {
        this.target = target;
        // save comes first so that the single restore in end undoes both the translation and the
        // clip.
        target.save();
        target.translate(frame.left, frame.top);
        if (clip) {
            // The clip is given in the already translated coordinates, so it runs from 0 to width
            // and height: a frame from (10, 20) to (110, 70) limits drawing to target pixels 10 to
            // 110 across and 20 to 70 down.
            target.clipRect(0, 0, frame.width(), frame.height());
        }
    }

    void end() {
        target.restore();
        // Clearing target after the restore means a call after end fails with NullPointerException
        // instead of drawing into the old context.
        target = null;
    }

    @Override
    public int getHeight() {
        // Reports the whole target's size, not the frame's, even while a frame is active.
        return target.getHeight();
    }

    @Override
    public int getWidth() {
        return target.getWidth();
    }

    /**
     * beginTriangles and beginLines hand back the target's ShapeBuilder as it is; this wrapper
     * adds no layer around it.
     */
    @Override
    public ShapeBuilder beginTriangles(Brush brush, float x, float y) {
        return target.beginTriangles(brush, x, y);
    }

    @Override
    public ShapeBuilder beginLines(Pen pen, float x, float y) {
        return target.beginLines(pen, x, y);
    }

    @Override
    public void translate(float x, float y) {
        // Goes to the same target state as begin's translation, so it stacks on top of the frame
        // offset.
        target.translate(x, y);
    }

    @Override
    public void scale(float scaleX, float scaleY) {
        target.scale(scaleX, scaleY);
    }

    @Override
    public void save() {
        target.save();
    }

    @Override
    public void rotate(float degrees) {
        target.rotate(degrees);
    }

    @Override
    public void restore() {
        target.restore();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom) {
        target.clipRect(left, top, right, bottom);
    }

    @Override
    public void clear() {
        target.clear();
    }

    @Override
    public void flush() {
        target.flush();
    }

    @Override
    public void editImage(EditableImage image, Callback<Canvas> edit) {
        target.editImage(image, edit);
    }

    @Override
    public void drawText(Font font, float x, float y, int color, String text) {
        target.drawText(font, x, y, color, text);
    }

    @Override
    public void fillRect(float left, float top, float right, float bottom, Brush brush) {
        target.fillRect(left, top, right, bottom, brush);
    }

    @Override
    public void fillEllipse(float centerX, float centerY, float width, float height, Brush brush) {
        target.fillEllipse(centerX, centerY, width, height, brush);
    }

    /**
     * Every array call passes start and end through unchanged, so their meaning is whatever the
     * target defines.
     */
    @Override
    public void drawEllipses(float[] src, int start, int end, float width, float height, Pen pen, Brush brush) {
        target.drawEllipses(src, start, end, width, height, pen, brush);
    }

    @Override
    public void drawEllipse(float centerX, float centerY, float width, float height, Pen pen, Brush brush) {
        target.drawEllipse(centerX, centerY, width, height, pen, brush);
    }

    @Override
    public void writePixels(WritableImage image, int[] pixels, int offset) {
        target.writePixels(image, pixels, offset);
    }

    @Override
    public void writePixelRegion(WritableImage image, int x, int y, int width, int height, int[] dest, int destOffset) {
        target.writePixelRegion(image, x, y, width, height, dest, destOffset);
    }

    @Override
    public void fillEllipses(float[] x, int start, int end, float width, float height, Brush brush) {
        target.fillEllipses(x, start, end, width, height, brush);
    }

    @Override
    public void strokeEllipse(float centerX, float centerY, float width, float height, Pen pen) {
        target.strokeEllipse(centerX, centerY, width, height, pen);
    }

    @Override
    public void drawRects(float[] srcX, int start, int end, Pen pen) {
        target.drawRects(srcX, start, end, pen);
    }

    @Override
    public void strokeEllipses(float[] x, int start, int end, float width, float height, Pen pen) {
        target.strokeEllipses(x, start, end, width, height, pen);
    }

    @Override
    public void fillRects(float[] srcX, int start, int end, Brush brush) {
        target.fillRects(srcX, start, end, brush);
    }

    @Override
    public void fillTriangleStrip(float[] src, int start, int end, Brush brush) {
        target.fillTriangleStrip(src, start, end, brush);
    }

    @Override
    public void drawLine(float x1, float y1, float x2, float y2, Pen pen) {
        target.drawLine(x1, y1, x2, y2, pen);
    }

    @Override
    public void drawLines(float[] srcX, int start, int end, Pen pen) {
        target.drawLines(srcX, start, end, pen);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Pen pen) {
        target.drawRect(left, top, right, bottom, pen);
    }

    @Override
    public void drawLineStrip(float[] srcX, int start, int end, Pen pen) {
        target.drawLineStrip(srcX, start, end, pen);
    }

    @Override
    public TextDrawer beginText(Font text, int argb) {
        return target.beginText(text, argb);
    }

    /**
     * Texture and triangle calls pass through like the rest, with opacity forwarded untouched.
     */
    @Override
    public void drawTextureAt(Texture image, float left, float top, float opacity) {
        target.drawTextureAt(image, left, top, opacity);
    }

    @Override
    public void drawTexturesAt(Texture image, float[] srcX, int start, int end, float opacity) {
        target.drawTexturesAt(image, srcX, start, end, opacity);
    }

    @Override
    public void drawTextures(Texture image, float[] srcX, int start, int end, float opacity) {
        target.drawTextures(image, srcX, start, end, opacity);
    }

    @Override
    public void drawTexture(Texture image, float left, float top, float right, float bottom, float opacity) {
        target.drawTexture(image, left, top, right, bottom, opacity);
    }

    @Override
    public void drawTriangles(float[] vertices, int start, int end, Texture texture) {
        target.drawTriangles(vertices, start, end, texture);
    }
}
