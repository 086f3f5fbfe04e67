package o;

/**
 * Part of the Kotlin runtime facade {@link UnsignedArraysSupport}, which extends it; the copy keeps none of its members.
 */
public class UnsignedArraysPart {
}
