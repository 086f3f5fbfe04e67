/*
 * Accepts or rejects a single string.
 */
package o;

public interface Validator {
    boolean isValid(String str);
}
