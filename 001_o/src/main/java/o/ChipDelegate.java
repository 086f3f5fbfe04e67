/*
 * Declares the contract for a drawable delegate that keeps its width, height, style, data and
 * geometry and renders them onto a target using a scale and a transform.
 */
package o;

public interface ChipDelegate extends DelegateBase, DelegateState, DelegateLifecycle {
    void setWidth(int width);

    void setHeight(int height);

    void draw(DrawTarget target, DrawContext context, DrawData data, DrawStyle style, float scale, float[] transform, int width, int height);

    DrawStyle getStyle();

    void setSize(int width, int height);

    void setData(DrawData data);

    void setStyle(DrawStyle style);

    int getWidth();

    Geometry getGeometry();

    DrawData getData();

    int getHeight();
}
