/*
 * Holds the outcome of a package verification: whether it passed, plus an error message and an
 * optional cause on failure. Instances come only from the success and failure factories. Callers
 * either check isVerified or call throwIfFailed, which throws SecurityException whose message
 * starts with "PackageVerificationRslt: " and carries the cause when there is one.
 */
package o;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.Nullable;

@CheckReturnValue
public class VerificationResult {
    private final String packageName;
    private final boolean verified;
    @Nullable
    private final String errorMessage;
    @Nullable
    private final Throwable cause;

    public final void throwIfFailed() {
        if (!this.verified) {
            // String.valueOf turns a null error message into the text "null" instead of throwing.
            String message = "PackageVerificationRslt: ".concat(String.valueOf(this.errorMessage));
            if (this.cause != null) {
                throw new SecurityException(message, this.cause);
            }
            throw new SecurityException(message);
        }
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public static VerificationResult success(String packageName, int code) {
        return new VerificationResult(packageName, code, true, null, null);
    }

    /**
     * A failure always passes code 1 to the constructor and marks the result as not verified.
     */
    public static VerificationResult failure(String packageName, String errorMessage, @Nullable Throwable cause) {
        return new VerificationResult(packageName, 1, false, errorMessage, cause);
    }

    private VerificationResult(String packageName, int code, boolean verified, @Nullable String errorMessage, @Nullable Throwable cause) {
        this.packageName = packageName;
        this.verified = verified;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }
}
