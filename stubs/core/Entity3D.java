package core;

/**
 * Stand-in for the native renderer's scene entity.
 */
public class Entity3D {
}
