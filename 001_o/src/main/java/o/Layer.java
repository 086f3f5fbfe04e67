package o;

/**
 * What a render surface draws: the chart's renderer.
 */
public interface Layer {
    void attach(RenderSurface surface);

    void detach(RenderSurface surface);

    void onSizeChanged(int width, int height, int oldWidth, int oldHeight);

    void draw(RenderContext target, RenderParams params);
}
