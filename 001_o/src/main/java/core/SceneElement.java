/*
 * One call that links the element into the SceneRoot it is given.
 */
package core;

/**
 * A part of a 3D chart that joins the renderer's scene.
 */
public interface SceneElement {
    void attachTo(SceneRoot sceneRoot);
}
