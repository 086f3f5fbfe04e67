/*
 * Holds no members, and its private constructor blocks construction from outside the class.
 */
package o;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
