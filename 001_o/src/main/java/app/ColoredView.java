/*
 * Background view that applies a drawable resource from a config and caches that drawable's fill
 * colour for getFillColor to return. The colour is read by reflection from the drawable's internal
 * fill paint.
 */
package app;

import o.SdkLogger;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import java.lang.reflect.Field;

public class ColoredView extends BaseDrawableView {

    private int fillColor;

    public ColoredView(Context context) {
        super(context);
    }

    public ColoredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColoredView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int readFillColor(GradientDrawable gradientDrawable) {
        @SuppressWarnings("rawtypes") Class cls = gradientDrawable.getClass();
        try {
            // Any failure, such as the field being absent or the paint being null, is logged and
            // yields 0, which getFillColor then reports.
            Field fillField = cls.getDeclaredField("mFillPaint");
            fillField.setAccessible(true);
            Paint fillPaint = (Paint) fillField.get(gradientDrawable);
            return fillPaint.getColor();
        } catch (Exception ignored) {
            SdkLogger.getInstance().logError(ignored);
        }
        return 0;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public void applyConfig(ViewConfig config) {
        setBackgroundResource(config.getBackgroundRes());
        // The cast expects the config's resource to inflate to a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        final GradientDrawable gradientDrawable = (GradientDrawable) getBackground();
        fillColor = readFillColor(gradientDrawable);
    }
}
