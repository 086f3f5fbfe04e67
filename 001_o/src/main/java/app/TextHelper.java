/*
 * Static string helpers: isBlank treats null or whitespace-only text as blank, and emptyToNull
 * maps null or zero-length text to null.
 */
package app;

import android.text.TextUtils;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public class TextHelper {
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    private TextHelper() {
    }

    /**
     * A false result tells the nullness checker the argument is non-null.
     */
    @EnsuresNonNullIf(expression = {"#1"}, result = false)
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String emptyToNull(String str) {
        return TextUtils.isEmpty(str) ? null : str;
    }
}
