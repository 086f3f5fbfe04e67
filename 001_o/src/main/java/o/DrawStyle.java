package o;

/**
 * A pen or brush made for a RenderContext.
 */
public interface DrawStyle {
}
