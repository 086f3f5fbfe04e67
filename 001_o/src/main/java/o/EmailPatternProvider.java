/*
 * Singleton wrapper around Patterns.EMAIL_ADDRESS. INSTANCE is the only instance, and
 * getEmailAddressPattern returns the same Pattern object on every call.
 */
package o;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class EmailPatternProvider {
    public static final EmailPatternProvider INSTANCE = new EmailPatternProvider();
    /**
     * Android's built-in email pattern, shared by every caller; a Pattern is immutable.
     */
    private static final Pattern EMAIL_ADDRESS;

    static {
        EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;
    }

    private EmailPatternProvider() {
    }

    public final Pattern getEmailAddressPattern() {
        return EMAIL_ADDRESS;
    }
}
