/*
 * Final class with no members; it declares no fields or methods and cannot be subclassed.
 */
package o;

public final class AppUtils {
}
