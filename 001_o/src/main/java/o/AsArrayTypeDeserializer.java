/*
 * Adds a full-size placeholder view to the host's draw layer on attach and removes it on detach;
 * the view's onDraw calls the subclass's drawContent only while the owner is visible and drawing
 * is enabled. onStarted and onUpdated enable drawing, while onEnded and cancel disable it. Each of
 * the four then requests a redraw, so the view shows or clears the content.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class AsArrayTypeDeserializer<T extends SubtypeResolver> extends AsExternalTypeSerializer<T> {
    /**
     * Set by the start, update, end and cancel callbacks and read by PlaceholderView.onDraw.
     */
    private boolean drawEnabled;
    private PlaceholderView view;

    @Override
    public void cancel() {
        super.cancel();
        drawEnabled = false;
        invalidateView();
    }

    @Override
    public void onUpdated(PointF maxSize, boolean autoSize) {
        super.onUpdated(maxSize, autoSize);
        drawEnabled = true;
        invalidateView();
    }

    @Override
    public void onEnded(PointF maxSize, boolean autoSize) {
        super.onEnded(maxSize, autoSize);
        drawEnabled = false;
        invalidateView();
    }

    @Override
    public void onStarted(PointF maxSize, boolean autoSize) {
        super.onStarted(maxSize, autoSize);
        drawEnabled = true;
        invalidateView();
    }

    @Override
    public void detach() {
        host.getViewLayer().removeLayerView(view);
        super.detach();
    }

    protected AsArrayTypeDeserializer(Class<T> svgServiceClass) {
        super(svgServiceClass);
    }

    /**
     * Draws the content.
     * It is called from the placeholder view's onDraw while drawing is enabled.
     *
     * @param canvas an instance of the Canvas, from the onDraw method
     *
     */
    protected abstract void drawContent(Canvas canvas);

    @Override
    public void attach(TypeKey surface) {
        super.attach(surface);
        // A new view is created on each attach from the host view's context.
        view = new PlaceholderView(hostView.getContext());
        hostView.getDrawLayer().addLayerView(view);
    }

    private void invalidateView() {
        // postInvalidate queues a redraw and may be called off the UI thread; nothing is requested
        // while isEmpty() is true.
        if (!isEmpty()) {
            view.postInvalidate();
        }
    }

    class PlaceholderView extends View {
        private final FailingSerializer.LayoutParams layoutParams;

        @Override
        public void setBackground(Drawable background) {
            // background is ignored
        }

        @Override
        public void setBackgroundResource(int resId) {
            // background is ignored
        }

        @Override
        public void setBackgroundColor(int color) {
            // background is ignored
        }

        public PlaceholderView(Context context) {
            super(context);
            layoutParams = new FailingSerializer.LayoutParams(
                    FailingSerializer.LayoutParams.MATCH_PARENT,
                    FailingSerializer.LayoutParams.MATCH_PARENT);
            super.setLayoutParams(layoutParams);
            // Turns drawing on so the view's onDraw is called, which is the only path to
            // drawContent.
            super.setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Both checks must pass; otherwise the redraw leaves the view blank.
            if (AsArrayTypeDeserializer.this.isVisible() && AsArrayTypeDeserializer.this.drawEnabled) {
                AsArrayTypeDeserializer.this.drawContent(canvas);
            }
        }
    }
}
