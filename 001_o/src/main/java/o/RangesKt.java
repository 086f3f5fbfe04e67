/*
 * A non-instantiable facade class that carries Kotlin metadata naming two parts and inherits
 * whatever RangesKtPart declares.
 */
package o;

@KotlinMetadataAnnotation(d1 = {"kotlin/ranges/RangesKt__RangesKt",
        "kotlin/ranges/RangesKt___RangesKt"}, k = 4, mv = {1,
        9, 0}, xi = 49)
public final class RangesKt extends RangesKtPart {
    // A private constructor and a final class mean no instances or subclasses can exist.
    private RangesKt() {}
}
