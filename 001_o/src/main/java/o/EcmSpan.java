/*
 * Clickable text span whose look and listeners come from a SpanConfig. A click forwards the
 * configured value, plus the extra for a primary click, to the listener if one is set. Each click
 * then resets the shared ClickState.clickLocked flag 500 ms later. When highlighted, the
 * background is the span colour with its alpha scaled by the highlight ratio.
 */
package o;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class EcmSpan extends ClickableSpan {
    /**
     * Read only in updateDrawState, so a change shows up only after the text is redrawn.
     */
    public boolean highlighted = false;
    private final SpanConfig ecmSn;

    public EcmSpan(SpanConfig ecmSn) {
        this.ecmSn = ecmSn;
    }

    @Override
    public void onClick(View widget) {
        if (ecmSn.getClickListener() != null) {
            ecmSn.getClickListener().onSpanClicked(ecmSn.getValue(), ecmSn.getExtra());
        }
        // release the click lock after a short delay
        new Handler().postDelayed(new Runnable() { //NOSONAR
            @Override
            public void run() {
                ClickState.clickLocked = false;
            }
        }, 500); //NOSONAR
    }

    /**
     * This does not override ClickableSpan, so callers must invoke it themselves; it passes only
     * the value.
     */
    public void onSecondaryClick(View widget) {
        if (ecmSn.getSecondaryClickListener() != null) {
            ecmSn.getSecondaryClickListener().onSpanSelected(ecmSn.getValue());
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new Runnable() { //NOSONAR
            @Override
            public void run() {
                ClickState.clickLocked = false;
            }
        }, 500); //NOSONAR
    }

    /**
     * Only alpha is scaled. For example, alpha 255 with ratio 0.4 gives round(102.0) = 102, and
     * the red, green and blue channels are kept.
     */
    public int withAlpha(int originalColor, float ratio) {
        int alpha = Math.round(Color.alpha(originalColor) * ratio);
        int red = Color.red(originalColor);
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(ecmSn.isUnderlined());
        ds.setColor(ecmSn.getColor());
        // When not highlighted, the background is transparent.
        ds.bgColor = highlighted ? withAlpha(ecmSn.getColor(), ecmSn.getHighlightAlpha()) : Color.TRANSPARENT;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
