/*
 * Declares reversible string encoding with a key; decoding can throw ValidationException.
 */
package o;

public interface TextObfuscator {
    String unobfuscate(String value, String key) throws com.google.android.vending.licensing.ValidationException;

    String obfuscate(String value, String key);
}
