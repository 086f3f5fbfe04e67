package core;

/**
 * The 3D surface's hit-test service, which its parts find in the surface's services.
 */
public interface HitTestService3D {
}
