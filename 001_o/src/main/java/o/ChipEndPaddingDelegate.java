/*
 * Wraps another GraphicsCanvas as a sub-canvas. attachTo or setDelegate points it at a target,
 * saves the target's state and sets up a transform; after that, drawing and state calls are passed
 * on unchanged. Width and height are stored here at attach time instead of being read from the
 * target, so callers see the local size. reset restores the target once and clears every field, so
 * each attach is meant to be paired with one reset. Before an attach or after a reset, the
 * delegate is null, and forwarding calls throw NullPointerException.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Rect;

public final class ChipEndPaddingDelegate extends CanvasBase implements GraphicsCanvas {
    /**
     * The target that receives all drawing. attachTo and setDelegate set it and reset clears it;
     * dispose leaves it untouched.
     */
    private GraphicsCanvas delegate;
    /**
     * Local size reported to callers. Both values are zero until attached and after reset; in the
     * swapped setDelegate branch, height holds the target's width and width holds its height.
     */
    private int height;
    private int width;

    /**
     * Returns the stored local height, not the target's; the two differ after an attach to a
     * sub-rect or a swapped setDelegate.
     */
    @Override // o.GraphicsCanvas
    public int getHeight() {
        return this.height;
    }

    @Override // o.GraphicsCanvas
    public PreparedBrush prepareFill(FillBrush strokeGapUnlocked, float ratioUnlucked, float insetThreshold) {
        return this.delegate.prepareFill(strokeGapUnlocked, ratioUnlucked, insetThreshold);
    }

    @Override // o.GraphicsCanvas
    public void fillPolygon(float[] jointThreshold, int brakeJoint, int joinJoint, FillBrush openLocked) {
        this.delegate.fillPolygon(jointThreshold, brakeJoint, joinJoint, openLocked);
    }

    /**
     * Undoes the single save made by attachTo or setDelegate, which also drops every transform and
     * clip applied through this wrapper since then. If a save made through this wrapper is still
     * open, this restore pops that one instead, and the attach transform stays on the target.
     */
    public void reset() {
        this.delegate.restore();
        this.delegate = null;
        this.height = 0;
        this.width = 0;
    }

    /**
     * Transforms applied here stack onto the attach transform on the target, and reset discards
     * them, provided saves and restores made through this wrapper are balanced.
     */
    @Override // o.GraphicsCanvas
    public void translate(float fixedX, float fixedY) {
        this.delegate.translate(fixedX, fixedY);
    }

    @Override // o.GraphicsCanvas
    public void fillRect(float fixedX, float fixedY, float endX, float endY, FillBrush disabledLocked) {
        this.delegate.fillRect(fixedX, fixedY, endX, endY, disabledLocked);
    }

    @Override // o.GraphicsCanvas
    public void drawCustom(DrawRegion uncheckedUnlocked, Callback<Canvas> uintyedCanvas) {
        this.delegate.drawCustom(uncheckedUnlocked, uintyedCanvas);
    }

    @Override // o.GraphicsCanvas
    public void drawText(TextStyle textBeforeText, float fixedX, float fixedY, int afterColor, String viewTitle) {
        this.delegate.drawText(textBeforeText, fixedX, fixedY, afterColor, viewTitle);
    }

    /**
     * Maps local (0, 0) to the rect's top-left corner. For a rect from (10, 20) to (110, 70), the
     * target is saved and translated by (10, 20), and the local size becomes 100 by 50.
     */
    public void attachTo(GraphicsCanvas text, Rect rect, boolean viewEvents) {
        this.delegate = text;
        this.width = rect.width();
        this.height = rect.height();
        this.delegate.save();
        this.delegate.translate(rect.left, rect.top);
        // With the flag set, drawing is clipped to the rect's area. Because the clip starts at the
        // local origin, its far edge equals the rect's width and height whether clipRect reads
        // those as sizes or as edges. Without the flag, drawing can spill outside the rect.
        if (viewEvents) {
            this.delegate.clipRect(0.0f, 0.0f, this.width, this.height);
        }
    }

    @Override // o.GraphicsCanvas
    public void drawImage(CanvasImage resumePadingResource, float fixedX, float fixedY) {
        this.delegate.drawImage(resumePadingResource, fixedX, fixedY);
    }

    @Override // o.GraphicsCanvas
    public int getWidth() {
        return this.width;
    }

    @Override // o.GraphicsCanvas
    public PreparedBrush prepareStroke(StrokeBrush element, float alpha, float depth) {
        return this.delegate.prepareStroke(element, alpha, depth);
    }

    @Override // o.GraphicsCanvas
    public void scale(float x, float y) {
        this.delegate.scale(x, y);
    }

    @Override // o.GraphicsCanvas
    public void strokeLine(float fromX, float fromY, float toX, float toY, StrokeBrush element) {
        this.delegate.strokeLine(fromX, fromY, toX, toY, element);
    }

    @Override // o.GraphicsCanvas
    public void fillOval(float fromX, float fromY, float toX, float toY, FillBrush outerShadson) {
        this.delegate.fillOval(fromX, fromY, toX, toY, outerShadson);
    }

    @Override // o.GraphicsCanvas
    public void drawPixels(PixelImage strokeClasses, int[] tapRect, int count) {
        this.delegate.drawPixels(strokeClasses, tapRect, count);
    }

    @Override // o.GraphicsCanvas
    public void drawImage(CanvasImage convex, float x, float y, float radX, float radY) {
        this.delegate.drawImage(convex, x, y, radX, radY);
    }

    @Override // o.GraphicsCanvas
    public void strokePath(float[] encode, int index, int count, StrokeBrush mask) {
        this.delegate.strokePath(encode, index, count, mask);
    }

    @Override // o.GraphicsCanvas
    public void fillPath(float[] encode, int index, int count, FillBrush bufferPixels) {
        this.delegate.fillPath(encode, index, count, bufferPixels);
    }

    @Override // o.GraphicsCanvas
    public TextMetrics getTextMetrics(TextStyle targetKeys, int style) {
        return this.delegate.getTextMetrics(targetKeys, style);
    }

    /**
     * Neither disposes the target nor restores its state; only reset undoes the attach save.
     */
    @Override // o.GraphicsCanvas
    public void dispose() {
    }

    @Override // o.GraphicsCanvas
    public void drawRect(float fromX, float fromY, float toX, float toY, FillBrush outerShadson, StrokeBrush element) {
        this.delegate.drawRect(fromX, fromY, toX, toY, outerShadson, element);
    }

    @Override // o.GraphicsCanvas
    public void flush() {
        this.delegate.flush();
    }

    @Override // o.GraphicsCanvas
    public void rotate(float shadowRadius) {
        this.delegate.rotate(shadowRadius);
    }

    @Override // o.GraphicsCanvas
    public void clipRect(float convexX, float convexY, float width, float height) {
        this.delegate.clipRect(convexX, convexY, width, height);
    }

    @Override // o.GraphicsCanvas
    public void drawImageMesh(CanvasImage backgroundActionPadding, float[] dropForeground, int widthMode, int heightMode) {
        this.delegate.drawImageMesh(backgroundActionPadding, dropForeground, widthMode, heightMode);
    }

    @Override // o.GraphicsCanvas
    public void drawPolygonAt(float[] encode, int index, int count, float alpha, float a, FillBrush bufferPixels, StrokeBrush mask) {
        this.delegate.drawPolygonAt(encode, index, count, alpha, a, bufferPixels, mask);
    }

    @Override // o.GraphicsCanvas
    public void strokePolyline(float[] encode, int index, int count, StrokeBrush mask) {
        this.delegate.strokePolyline(encode, index, count, mask);
    }

    @Override // o.GraphicsCanvas
    public void fillTriangles(float[] encode, int index, int count, FillBrush bufferPixels) {
        this.delegate.fillTriangles(encode, index, count, bufferPixels);
    }

    /**
     * Saves made through this wrapper go onto the target's stack above the attach save, so each
     * must be matched by restore before reset.
     */
    @Override // o.GraphicsCanvas
    public void save() {
        this.delegate.save();
    }

    @Override // o.GraphicsCanvas
    public void restore() {
        this.delegate.restore();
    }

    @Override // o.GraphicsCanvas
    public void clearRect(float x, float y, float insetX, float startXWithOffset, FillBrush outerShadson) {
        this.delegate.clearRect(x, y, insetX, startXWithOffset, outerShadson);
    }

    @Override // o.GraphicsCanvas
    public void fillPolygonAt(float[] encode, int index, int count, float mitterLimit, float width, FillBrush bufferPixels) {
        this.delegate.fillPolygonAt(encode, index, count, mitterLimit, width, bufferPixels);
    }

    @Override // o.GraphicsCanvas
    public void drawPixels(PixelImage element, int mask, int index, int width, int height, int[] pixels, int count) {
        this.delegate.drawPixels(element, mask, index, width, height, pixels, count);
    }

    @Override // o.GraphicsCanvas
    public void drawImage(CanvasImage lastText, float fromX, float fromY, float toX, float toY, float mitterLimit) {
        this.delegate.drawImage(lastText, fromX, fromY, toX, toY, mitterLimit);
    }

    @Override // o.GraphicsCanvas
    public void drawImage(CanvasImage backgroundActionPadding, float fixedX, float fixedY, float persanele) {
        this.delegate.drawImage(backgroundActionPadding, fixedX, fixedY, persanele);
    }

    @Override // o.GraphicsCanvas
    public void drawImageMesh(CanvasImage backgroundActionPadding, float[] dropForeground, int widthMode, int heightMode, float shadowRadius) {
        this.delegate.drawImageMesh(backgroundActionPadding, dropForeground, widthMode, heightMode, shadowRadius);
    }

    @Override // o.GraphicsCanvas
    public void drawImageTiles(CanvasImage convex, float[] pixels, int index, int count) {
        this.delegate.drawImageTiles(convex, pixels, index, count);
    }

    @Override // o.GraphicsCanvas
    public void strokeRect(float x, float y, float width, float height, StrokeBrush element) {
        this.delegate.strokeRect(x, y, width, height, element);
    }

    @Override // o.GraphicsCanvas
    public void strokePolygonAt(float[] encode, int index, int count, float alpha, float a, StrokeBrush mask) {
        this.delegate.strokePolygonAt(encode, index, count, alpha, a, mask);
    }

    @Override // o.GraphicsCanvas
    public void drawImageTiles(CanvasImage convex, float[] encode, int index, int count, float persanele) {
        this.delegate.drawImageTiles(convex, encode, index, count, persanele);
    }

    /**
     * Covers the target's whole area with no offset. When rtl is false, the local size matches the
     * target and only a save is made. When rtl is true, the sizes swap, so a target 100 wide and
     * 40 high reports width 40 and height 100.
     */
    public void setDelegate(GraphicsCanvas text, boolean rtl) {
        this.delegate = text;
        if (rtl) {
            // swap the dimensions, turn the target a quarter turn and mirror it vertically
            this.width = text.getHeight();
            this.height = this.delegate.getWidth();
            this.delegate.save();
            // Both offsets use this.height, which here already holds the target's width, so the
            // height assignment above must run first.
            this.delegate.translate(this.height, 0.0f);
            this.delegate.rotate(90.0f);
            this.delegate.translate(0.0f, this.height);
            this.delegate.scale(1.0f, -1.0f);
            // Returning here keeps the size assignments and the second save below from running, so
            // each path saves exactly once.
            return;
        }
        this.width = text.getWidth();
        this.height = this.delegate.getHeight();
        this.delegate.save();
    }
}
