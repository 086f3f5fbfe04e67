/*
 * One-method contract; draw receives the destination context and the parameters for the pass.
 */
package o;

/**
 * Draws a surface's layer into a render context.
 */
interface Drawer {
    void draw(RenderContext target, RenderParams params);
}
