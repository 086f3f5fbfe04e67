/*
 * Two static, mutable strings shared across the app; both are null until something assigns them.
 */
package common;

/**
 * The note text and footer a diagnostic session's critical-information report ends with.
 */
public class Notes {
    public static String text;
    public static String footer;
}
