/*
 * Holds no members; the private constructor only keeps the class from being instantiated.
 */
package app;

public final class AbrAvailability {
    private AbrAvailability() {
    }
}
