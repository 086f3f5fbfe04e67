/*
 * A final class with only a private constructor, so no instances exist.
 */
package o;

public final class EmptyUtilityClass {

    private EmptyUtilityClass() {
    }
}
