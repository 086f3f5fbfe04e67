/*
 * Non-instantiable class; its private constructor blocks instances and it declares no members.
 */
package o;

public final class ColorUtils {

    private ColorUtils() {
    }
}
