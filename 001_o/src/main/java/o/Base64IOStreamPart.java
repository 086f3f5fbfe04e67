package o;

/**
 * Part of the Kotlin runtime facade {@link Base64StreamSupport}, which extends it; the copy keeps none of its members.
 */
public class Base64IOStreamPart {
}
