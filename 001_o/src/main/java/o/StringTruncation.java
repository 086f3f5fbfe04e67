/*
 * Truncates a string through StringUtils.truncate with a fixed limit of 20.
 */
package o;

public abstract class StringTruncation {
    public static String truncate(String str) {
        return StringUtils.truncate(str, 20);
    }
}
