/*
 * Produces a square surface of size by size pixels holding a filled oval in a requested colour.
 * createHolder sets the shared paint's colour, then passes this object as the Painter to
 * compositor.compose. draw expects a Canvas, clears it and fills an oval spanning the whole
 * canvas.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

final class OvalMaskDrawable extends BaseDrawable implements Painter {

    private final Compositor compositor;
    private final SurfaceFactory surfaceFactory;
    private final int size;
    private final RectF bounds = new RectF();
    private final Paint paint = new Paint();

    public OvalMaskDrawable(SurfaceHolder bounds, Compositor compositor, SurfaceFactory surfaceFactory, int size) {
        super(bounds);
        this.compositor = compositor;
        this.surfaceFactory = surfaceFactory;
        this.size = size;
    }

    @Override
    protected SurfaceRequest createSurface(int color) {
        return createHolder(color);
    }

    protected SurfaceHolder createHolder(int color) {
        final Surface surface = surfaceFactory.createSurface(size, size);
        // The colour has to be set before compose because drawOval reads this shared paint, and
        // each call replaces the previous colour.
        paint.setColor(color);
        compositor.compose(surface, this);
        return new SurfaceHolder(surface);
    }

    @Override
    public void draw(Object _c) {
        drawOval((Canvas) _c);
    }

    public void drawOval(Canvas canvas) {
        // Clearing wipes earlier pixels, so everything outside the oval ends up transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        final int w = canvas.getWidth();
        final int h = canvas.getHeight();
        // The bounds follow the canvas, so a canvas that is not square yields an ellipse, and the
        // reused RectF avoids allocating on every draw.
        bounds.set(0, 0, w, h);
        canvas.drawOval(bounds, paint);
    }

}
