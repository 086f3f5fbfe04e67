package o;

/**
 * Part of the Kotlin runtime facade {@link RangesKt}, which extends it; the copy keeps none of its members.
 */
public class RangesKtPart {
}
