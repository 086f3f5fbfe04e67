/*
 * Declares only a private constructor, so its usable members come from its superclass.
 */
package o;

@KotlinMetadata(mv = {1, 9, 0}, k = 4, xi = 49, d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"})
public final class PreconditionsKt extends PreconditionsKt__PreconditionsKt {
    private PreconditionsKt() {}
}
