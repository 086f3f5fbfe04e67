package core;

/**
 * Stand-in for the native renderer's render pass context, which it hands to each element it
 * draws. The stand-in renderer draws no frame, so none is made.
 */
public class RenderContext {
}
