/*
 * Supplies shared string constants and null-safe emptiness checks, where null and zero length both
 * count as empty.
 */
package o;

public class StringUtils {
    public static final String EMPTY = "";
    public static final String NEWLINE = "\n";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
