/*
 * Records the outcome of a check as a success flag, a level, an optional message and an optional
 * throwable, built only through the static factories because the full constructor is private.
 * log() writes nothing for successes; for failures it logs the message under the
 * "GoogleCertificatesRslt" tag, with the throwable's stack trace when one is set.
 */
package o;

import android.util.Log;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.Nullable;

@CheckReturnValue
class ECMImageDetails {
    /**
     * Shared success instance at level 3, handed out by empty().
     */
    private static final ECMImageDetails EMPTY = new ECMImageDetails(true, 3, 1, null, null);
    final boolean success;
    final int level;
    @Nullable final String message;
    @Nullable final Throwable throwable;
    final void log() {
        if (success) {
            return;
        }
        // 3 is Log.DEBUG, so a failure is written only when that tag is enabled for debug output.
        if (Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (this.throwable != null) {
                String message = getMessage();
                Throwable th = this.throwable;
                Log.d("GoogleCertificatesRslt", message, th);
            } else {
                Log.d("GoogleCertificatesRslt", getMessage());
            }
        }
    }
    @Nullable
    String getMessage() {
        return this.message;
    }
    static ECMImageDetails create(int i, int i1, String str, @Nullable Throwable th) {
        return new ECMImageDetails(false, i, i1, str, th);
    }
    /**
     * Success result with the caller's level and no message.
     */
    static ECMImageDetails create(int i) {
        return new ECMImageDetails(true, i, 1, null, null);
    }
    /**
     * Failure fixed at level 1; the overload below differs only in carrying no throwable.
     */
    static ECMImageDetails create(String str, Throwable th) {
        return new ECMImageDetails(false, 1, 5, str, th);
    }
    static ECMImageDetails create(String str) {
        return new ECMImageDetails(false, 1, 5, str, null);
    }
    @Deprecated
    static ECMImageDetails empty() {
        return EMPTY;
    }
    // Ignores its arguments and always builds a generic failure result.
    ECMImageDetails(boolean z, int i, int i1, String str, Throwable th, UtilityHolder marker) {
        this(false, 1, 5, null, null);
    }
    private ECMImageDetails(boolean z, int i, int i2, @Nullable String str, @Nullable Throwable th) {
        this.success = z;
        this.level = i;
        this.message = str;
        this.throwable = th;
    }
}
