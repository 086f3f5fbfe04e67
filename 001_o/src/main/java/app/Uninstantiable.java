/*
 * Holds no members, and its private constructor blocks creating instances outside the class.
 */
package app;

public final class Uninstantiable {

    private Uninstantiable() {

    }

}
