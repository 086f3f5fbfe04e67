package core;

/**
 * The scene service a 3D surface registers; the scene itself is the renderer's.
 */
public class DefaultSceneService3D implements SceneService3D {
}
