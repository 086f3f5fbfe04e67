package core;

/**
 * The 3D surface's scene service, which its parts find in the surface's services.
 */
public interface SceneService3D {
}
