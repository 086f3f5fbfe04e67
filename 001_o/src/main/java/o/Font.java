package o;

/**
 * A font made for a RenderContext.
 */
public interface Font {
}
