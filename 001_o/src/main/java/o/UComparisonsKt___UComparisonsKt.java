package o;

/**
 * Part of the Kotlin runtime facade {@link UComparisonsKt}, which extends it; the copy keeps none of its members.
 */
public class UComparisonsKt___UComparisonsKt {
}
