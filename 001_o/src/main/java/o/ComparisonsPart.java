package o;

/**
 * Part of the Kotlin runtime facade {@link ComparisonsSupport}, which extends it; the copy keeps none of its members.
 */
public class ComparisonsPart {
}
