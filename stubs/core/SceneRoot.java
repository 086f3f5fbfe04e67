package core;

/**
 * Stand-in for the native scene root that scene elements join; it holds nothing.
 */
public class SceneRoot {
}
