/*
 * Maps pen styles and brushes to their concrete drawables and renderers, and builds icon resources
 * for the base factory. Both dispatch methods test types in a fixed instanceof chain and reject
 * anything else with an exception.
 */
package o;
import com.ixvevio.drawing.common.PenStyle;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.ixvevio.drawing.common.TextureMappingMode;

final class PenFactory extends AbstractPenFactory {
    @Override
    protected CheckedIconResource createBrushIcon(BrushResource brush) {
        return new BrushResourceIcon(brush);
    }

    /**
     * These overloads build an IconResource from an image and bounds, from a width and height, or
     * from a background and icon color pair.
     */
    @Override
    public Icon createIcon(Bitmap image, RectF bounds) {
        return new IconResource(image, bounds);
    }

    @Override
    public Icon createSizedIcon(int width, int height) {
        return new IconResource(width, height);
    }

    @Override
    public CheckedIcon createIcon(int backgroundColor, int iconColor) {
        return new IconResource(backgroundColor, iconColor);
    }

    /**
     * Each style type gets the matching drawable with the same base stroke width; a null or
     * unknown style fails every instanceof test and reaches the UnsupportedOperationException.
     */
    @Override
    protected PenDrawable createDrawable(PenStyle penStyle, float baseStrokeWidth) {
        if (penStyle instanceof ColorPenStyle) {
            return new ColorPenDrawable((ColorPenStyle) penStyle, baseStrokeWidth);
        } else if (penStyle instanceof GradientPenStyle) {
            return new GradientPenDrawable((GradientPenStyle) penStyle, baseStrokeWidth);
        } else if (penStyle instanceof TintPenStyle) {
            return new TintPenDrawable((TintPenStyle) penStyle, baseStrokeWidth);
        } else if (penStyle instanceof PatternPenStyle) {
            return new PatternPenDrawable((PatternPenStyle) penStyle, baseStrokeWidth);
        } else {
            throw new UnsupportedOperationException("Unsupported pen style");
        }
    }

    /**
     * The renderer constructors take scale before the mapping mode, the reverse of this method's
     * parameter order; a null or unknown brush raises IllegalArgumentException, not the exception
     * used for styles.
     */
    @Override
    protected BrushRenderer createBrush(Brush brush, TextureMappingMode textureMappingMode, float scale) {
        if (brush instanceof SolidBrush) {
            return new SolidBrushRenderer((SolidBrush) brush, scale, textureMappingMode);
        } else if (brush instanceof GradientBrush) {
            return new GradientBrushRenderer((GradientBrush) brush, scale, textureMappingMode);
        } else if (brush instanceof TintBrush) {
            return new TintBrushRenderer((TintBrush) brush, scale, textureMappingMode);
        } else if (brush instanceof PatternBrush) {
            return new PatternBrushRenderer((PatternBrush) brush, scale, textureMappingMode);
        } else {
            throw new IllegalArgumentException("Unsupported brush style");
        }
    }
}
