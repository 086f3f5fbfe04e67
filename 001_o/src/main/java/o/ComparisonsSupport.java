/*
 * Final class with a private constructor, so it is never instantiated; its members come from its
 * parent.
 */
package o;

@KotlinMetadata(data1 = {"kotlin/comparisons/ComparisonsKt__ComparisonsKt", "kotlin/comparisons/ComparisonsKt___ComparisonsJvmKt", "kotlin/comparisons/ComparisonsKt___ComparisonsKt"}, kind = 4, metadataVersion = {1, 9, 0}, extraInt = 49)
public final class ComparisonsSupport extends ComparisonsPart {
    private ComparisonsSupport() {
    }
}
