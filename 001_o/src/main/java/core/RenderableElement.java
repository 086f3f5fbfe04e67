/*
 * One render call per pass, with that pass's RenderContext.
 */
package core;

/**
 * A part of a 3D chart that the renderer draws in each render pass.
 */
public interface RenderableElement {
    void render(RenderContext renderContext);
}
