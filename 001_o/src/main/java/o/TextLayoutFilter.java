/*
 * Draws a text drawable as a layer. update sets visibility and, for shown text, builds a
 * StaticLayout at the text's natural width and sizes the layer to it. layout places that size in
 * the given rectangle by gravity and stores the result in bounds. draw renders the layout through
 * the callback into a texture cached under this layer's key, then draws that texture at bounds.
 * Hidden text gets zero size and skips layout and draw.
 */
package o;
import core.Renderer;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

class TextLayoutFilter extends BaseLayer {
    private final ResourceKey pool = new ResourceKey();
    private StaticLayout layout = null;
    private final Rect bounds = new Rect();
    /**
     * Clearing to transparent first keeps text from an earlier draw out of a reused texture.
     */
    private final Callback<Canvas> callback = new Callback<Canvas>() {
        @Override
        public void accept(Canvas canvas) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawLayout(canvas);
        }
    };
    private final TextPaint textPaint = new TextPaint();
    private boolean visible;

    protected void layoutText(CharSequence charSequence, TextStyle paintDrawable) {
        int desiredWidth;
        paintDrawable.applyTo(this.textPaint);
        // Rounding the desired width up keeps the layout from being narrower than the text, which
        // would force an extra wrap; for example, 40.3 becomes 41.
        desiredWidth = (int) Math.ceil(Layout.getDesiredWidth((CharSequence) charSequence, (TextPaint) this.textPaint));
        this.layout = new StaticLayout(charSequence, this.textPaint, desiredWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        setSize(desiredWidth, this.layout.getHeight());
    }

    @Override
    public void release() {
        // Only the layout is dropped, so drawing a released layer that is still visible paints an
        // empty, cleared texture.
        this.layout = null;
    }

    @Override
    public void update(TextDrawable textDrawable) {
        boolean isVisible = false;
        TextStyle style = textDrawable.getStyle();
        CharSequence charSequence = textDrawable.getText();
        // Only non-empty text with a visible style is laid out
        if (!TextUtil.isEmpty(charSequence) && style.isVisible()) {
            isVisible = true;
        }
        this.visible = isVisible;
        if (this.visible) {
            layoutText(charSequence, style);
        } else {
            setSize(0, 0);
        }
    }

    @Override
    public void draw(Renderer renderer, ResourceManager resourceManager) {
        if (!this.visible) {
            return;
        }
        int width = this.bounds.width();
        int height = this.bounds.height();
        // Look up a texture stored for this key and size, creating and storing one if none is found
        Texture texture = ResourceLookup.find(resourceManager, this.pool, width, height, Texture.class);
        if (texture == null) {
            texture = resourceManager.createTexture(width, height);
            resourceManager.put(this.pool, texture);
        }
        renderer.drawToTexture(texture, this.callback);
        renderer.drawTexture(texture, this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    @Override
    public void layout(Rect rect, TextDrawable textDrawable) {
        if (!this.visible) {
            return;
        }
        // Gravity.apply writes the placed rectangle into bounds, whose size and position draw then
        // uses for the texture.
        Gravity.apply(textDrawable.getGravity(), getWidth(), getHeight(), rect, this.bounds);
    }

    protected void drawLayout(Canvas canvas) {
        if (this.layout != null) {
            this.layout.draw(canvas);
        }
    }
}
