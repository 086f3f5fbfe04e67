package o;

/**
 * Part of the Kotlin runtime facade {@link PreconditionsKt}, which extends it; the copy keeps none of its members.
 */
public class PreconditionsKt__PreconditionsKt {
}
