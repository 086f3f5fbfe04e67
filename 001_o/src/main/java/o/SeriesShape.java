/*
 * Declares everything a drawable chart element exposes on top of its three parent contracts. It
 * pairs getters with setters for brush, stroke width, alpha, label, elevation, layout, sizing mode
 * and visibility, and adds transform setters and anchoring. Animation is configured in two calls:
 * the delay goes through setStartDelay, and the duration with its interpolator goes through
 * animate.
 */
package o;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieSegmentCollection;

/**
 * Combines the three parent contracts with brush, stroke, transform, layout, visibility and
 * animation state for one drawable element.
 */
public interface SeriesShape extends WritableObjectId, Measurable, Renderable {
    Brush getBrush();

    Bounds getBounds();

    void setStrokeWidth(float width);

    void setTag(POJONode jsonNode);

    float getAlpha();

    String getLabel();

    void setAlpha(float alpha);

    float getStrokeWidth();

    void setTranslationX(float translationX);

    void setElevation(float elevation);

    void invalidate();

    /**
     * Duration and start delay are longs, separate from the float transform setters.
     */
    void animate(long duration, TimeInterpolator timeInterpolator);

    float getElevation();

    float getTranslationY();

    void setLayout(Layout layout);

    void setStartDelay(long delay);

    void setBrush(Brush brush);

    Layout getLayout();

    /**
     * Both this and getSegments return a PieSegmentCollection.
     */
    PieSegmentCollection getPieSegments();

    void setVisible(boolean visible);

    float getScale();

    boolean isEnabled();

    /**
     * Takes the anchor together with its x and y position in one call.
     */
    void setAnchor(Anchor anchor, float x, float y);

    void setLabel(String label);

    PieSegmentCollection getSegments();

    SizingMode getSizingMode();

    void setSizingMode(SizingMode sizingMode);

    void setTranslationY(float translationY);

    void draw(Canvas canvas);

    boolean isVisible();
}
