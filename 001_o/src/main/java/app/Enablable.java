/*
 * Single-method contract through which an object reports whether it is enabled.
 */
package app;

public interface Enablable {
    boolean isEnabled();
}
