/*
 * Has no members; the private constructor stops instances from being created.
 */
package o;

public final class Utils {
    private Utils() {
    }
}
