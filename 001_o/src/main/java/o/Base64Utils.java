/*
 * Wrappers around android.util.Base64 that return null for null input and otherwise pass the data
 * on with a fixed flag value. An encoder and a decoder that use the same value (0, 10 or 11) form
 * a matching pair, so text from one decodes with the other.
 */
package o;

import android.util.Base64;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class Base64Utils {
    @ResultIgnorabilityUnspecified
    public static byte[] decodeUrlSafeNoPadding(String encoded) {
        if (encoded == null) {
            return null;
        }
        // Uses the same flag value as encodeUrlSafeNoPadding, so strings made there decode here.
        return Base64.decode(encoded, 11);
    }

    public static String encodeDefault(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, 0);
    }

    public static String encodeUrlSafe(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, 10);
    }

    public static byte[] decodeUrlSafe(String encoded) {
        if (encoded == null) {
            return null;
        }
        return Base64.decode(encoded, 10);
    }

    public static String encodeUrlSafeNoPadding(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, 11);
    }

    public static byte[] decodeDefault(String encoded) {
        if (encoded == null) {
            return null;
        }
        return Base64.decode(encoded, 0);
    }
}
