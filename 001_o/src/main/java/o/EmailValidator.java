/*
 * Accepts an email only if it is non-null and non-empty and its trimmed form fully matches the
 * shared email pattern; each rejection is logged.
 */
package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmailValidator implements Validator {

    /**
     * Validates the passed email, and returns true if it is a valid email;
     * and returns false otherwise
     */
    private final boolean isValidFormat(String email) {

        Pattern pattern = EmailPatterns.INSTANCE.getEmailPattern();

        // Surrounding spaces are trimmed before matching, and if the pattern is null the email is
        // treated as invalid.
        Matcher matcher = pattern != null ? pattern.matcher(StringHelper.trim(email).toString()) : null;
        boolean isValid = matcher != null && matcher.matches();

        if (!isValid) {
            SdkLogger.logWarn("IBG-Core", "Invalid email passed to setIdentifiedUserEmail, ignoring.");
        }

        return isValid;
    }

    private final boolean isEmptyEmail(String email) {
        boolean isEmpty =
                (email == null || StringHelper.isEmpty(email));

        if (isEmpty) {
            SdkLogger.logInfo("IBG-Core", "Empty email, Can't identify user");
        }
        return isEmpty;
    }


    @Override
    public boolean validate(String input) {
        // The empty check short-circuits, so the format check and its warning never run for a null
        // or empty email.
        return !isEmptyEmail(input) && isValidFormat(input);
    }
}
