/*
 * Pooled wrapper that pairs a StaticLayout with the padding and line-count parameters used to
 * place it. Callers get an instance from obtain, which builds the layout for the given text and
 * paint. They read its sizes and then hand it back with recycle or recycleAll. clear drops both
 * references, so a cleared instance must not be read again.
 */
package app;
import o.Factory;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

final class PooledTextLayout implements Poolable {

    /**
     * The factory is the only place new instances are made, because the constructor is private.
     */
    private static final Pool<PooledTextLayout> POOL = new Pool<>(new Factory() {
        @Override
        public Object newInstance() {
            return create();
        }

        public PooledTextLayout create() {
            return new PooledTextLayout();
        }
    });

    public static void recycleAll(List<PooledTextLayout> writers) {
        for (int i = 0, len = writers.size(); i < len; i++) {
            PooledTextLayout.recycle(writers.get(i));
        }
        // The list is emptied after each item is returned, so the caller cannot reach recycled
        // instances through it.
        writers.clear();
    }

    public static void recycle(PooledTextLayout textParams) {
        POOL.release(textParams);
    }

    public static PooledTextLayout obtain(CharSequence text, TextPaint textPaint, TextLayoutParams params) {
        PooledTextLayout textLayout = POOL.acquire();
        // The width is the text's full unwrapped width, rounded up, so lines break only at
        // explicit newlines. For example, a width of 10.2 pixels becomes 11.
        int allTextWidth = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        // A spacing multiplier of 1 and extra spacing of 0 keep normal line spacing, and
        // includepad false leaves out the font padding above and below.
        textLayout.layout = new StaticLayout(text, textPaint, allTextWidth, params.alignment, 1, 0, false);
        textLayout.params = params;

        return textLayout;
    }

    private StaticLayout layout;
    private TextLayoutParams params;

    private PooledTextLayout() {
    }

    public final float getHeight() {
        return layout.getHeight();
    }

    public final int getLineCount() {
        // The line count comes from params, not from the layout itself.
        return params.lineCount;
    }

    public final int getStartPadding() {
        return params.startPadding;
    }

    public final int getTopPadding() {
        return params.topPadding;
    }

    public final int getEndPadding() {
        return params.endPadding;
    }

    public final StaticLayout getLayout() {
        return layout;
    }

    public final int getBottomPadding() {
        return params.bottomPadding;
    }

    public final float getPaddedWidth() {
        // Padded sizes add the params padding to the layout size. A width of 80 with a start
        // padding of 4 and an end padding of 6 gives 90.
        return params.startPadding + getWidth() + params.endPadding;
    }

    public final float getWidth() {
        return layout.getWidth();
    }

    public final float getPaddedHeight() {
        return params.bottomPadding + getHeight() + params.topPadding;
    }

    @Override
    public void clear() {
        layout = null;
        params = null;
    }
}
