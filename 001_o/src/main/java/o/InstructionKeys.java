/*
 * Holds the string keys "url" and "local" as shared constants in a final class.
 */
package o;

public final class InstructionKeys {
    public static final String URL_KEY = "url";
    public static final String LOCAL_KEY = "local";
}
