/*
 * Wraps one TextAnnotation created in the constructor and sets its position, text and font through
 * chained calls. build returns that same instance, so calls made after build still change it.
 */
package com.ixvevio.extensions.builders;

import android.content.Context;
import android.graphics.Typeface;

import com.ixvevio.charting.visuals.annotations.TextAnnotation;

import o.FontStyle;

/**
 * Builds one text annotation ({@link TextAnnotation}) placed at a data position.
 */
public class TextAnnotationBuilder {
    private final TextAnnotation annotation;

    public TextAnnotationBuilder(Context context) {
        annotation = new TextAnnotation(context);
    }

    public TextAnnotation build() {
        return annotation;
    }

    /**
     * Only the first anchor, X1 and Y1, is set.
     */
    public TextAnnotationBuilder withPosition(Comparable x, Comparable y) {
        annotation.setX1(x);
        annotation.setY1(y);
        return this;
    }

    public TextAnnotationBuilder withText(CharSequence text) {
        annotation.setText(text);
        return this;
    }

    public TextAnnotationBuilder withFontStyle(float textSize, int textColor) {
        annotation.setFontStyle(new FontStyle(textSize, textColor));
        return this;
    }

    /**
     * The FontStyle takes the typeface's own style, so a bold typeface stays bold; a null typeface
     * throws here.
     */
    public TextAnnotationBuilder withFontStyle(Typeface typeface, float textSize, int textColor) {
        annotation.setFontStyle(new FontStyle(typeface, textSize, textColor, typeface.getStyle()));
        return this;
    }
}
