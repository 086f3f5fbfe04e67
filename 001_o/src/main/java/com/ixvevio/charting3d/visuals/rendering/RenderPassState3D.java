/*
 * Plain holder with public, mutable fields that callers fill and read directly.
 */
package com.ixvevio.charting3d.visuals.rendering;

/**
 * What the renderer tells the scene's parts before it draws a frame: the viewport's size in
 * pixels.
 */
public class RenderPassState3D {
    public float viewportWidth;
    public float viewportHeight;
}
