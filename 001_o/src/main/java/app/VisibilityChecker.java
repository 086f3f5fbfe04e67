/*
 * Single-method callback that runs a visibility check without arguments.
 */
package app;

public interface VisibilityChecker {
    void checkVisibility();
}
