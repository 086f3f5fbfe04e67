/*
 * Contract for drawable items: opacity, a four-float vertex setup, drawing and freezing.
 */
package o;

public interface Renderable extends BaseRenderable {

    void setOpacity(float opacity);

    void setVertex4(float x, float y, float width, float height);

    void draw();

    void freeze();
}
