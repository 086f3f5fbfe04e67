package o;

/**
 * Draws the renderable series of a surface (a service of the surface).
 */
public interface DrawingManager {
}
