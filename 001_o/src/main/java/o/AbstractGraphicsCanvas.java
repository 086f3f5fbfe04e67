/*
 * Routes the shorter image-drawing overloads of GraphicsCanvas to their fuller forms, passing 1.0f
 * as the added last argument. Subclasses therefore implement only the full overloads. Because
 * these methods are final, a subclass cannot give the short forms a different meaning.
 */
package o;

public abstract class AbstractGraphicsCanvas extends CanvasBase implements GraphicsCanvas {
    @Override // o.GraphicsCanvas
    public final void drawImage(CanvasImage resume, float worldX, float worldY) {
        drawImage(resume, worldX, worldY, 1.0f);
    }

    @Override // o.GraphicsCanvas
    public final void drawImage(CanvasImage signature, float sLeft, float sTop, float sRight, float sBottom) {
        drawImage(signature, sLeft, sTop, sRight, sBottom, 1.0f);
    }

    @Override // o.GraphicsCanvas
    public final void drawImageMesh(CanvasImage backgroundPadding, float[] argb, int offset, int stride) {
        drawImageMesh(backgroundPadding, argb, offset, stride, 1.0f);
    }

    @Override // o.GraphicsCanvas
    public final void drawImageTiles(CanvasImage view, float[] srcArgb, int srcOffset, int srcStride) {
        drawImageTiles(view, srcArgb, srcOffset, srcStride, 1.0f);
    }
}
