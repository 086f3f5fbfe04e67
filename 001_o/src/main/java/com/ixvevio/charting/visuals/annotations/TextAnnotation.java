package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.ixvevio.charting.strategyManager.CoordinateSystem;

import o.AnnotationContainerView;
import o.AnnotationRenderer;
import o.BaseAnnotation;
import o.BoundsState;
import o.FontStyle;

/**
 * A text placed on the chart at a data point (x1, y1): its top-left corner sits there.
 */
public class TextAnnotation extends BaseAnnotation {
    private final TextView textView;

    public TextAnnotation(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }

    public final void setText(CharSequence text) {
        textView.setText(text);
    }

    public final CharSequence getText() {
        return textView.getText();
    }

    public final void setFontStyle(FontStyle fontStyle) {
        textView.setTypeface(fontStyle.typeface, fontStyle.textStyle);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontStyle.textSize);
        textView.setTextColor(fontStyle.textColor);
    }

    @Override
    protected AnnotationRenderer createRenderer(CoordinateSystem coordinateSystem) {
        return new TextRenderer(this);
    }

    static final class TextRenderer extends AnnotationOwner<TextAnnotation> {
        TextRenderer(TextAnnotation owner) {
            super(owner, false);
        }

        @Override
        public void updateLayoutParams(BoundsState bounds, AnnotationContainerView.LayoutParams layoutParams) {
            layoutParams.x = Math.round(bounds.startPoint.x);
            layoutParams.y = Math.round(bounds.startPoint.y);
        }
    }
}
