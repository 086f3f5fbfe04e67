/*
 * Holder class with no members whose private constructor blocks any instantiation.
 */
package o;

public final class AppLanguageUtils {

    private AppLanguageUtils() {
    }
}
