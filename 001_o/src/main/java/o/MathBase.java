package o;

/**
 * Part of the Kotlin runtime facade MathKt that {@link MathKtConstants} stands for, which extends it; the copy keeps none of its members.
 */
public class MathBase {
}
