/*
 * Static holder of two double constants, marked with Metadata and extending the empty MathBase. As
 * static final primitives with constant values, E and PI are inlined into callers when they
 * compile.
 */
package o;

@Metadata(mv = {1, 9, 0}, k = 4, xi = 49, d1 = {"kotlin/math/MathKt__MathHKt", "kotlin/math/MathKt__MathJVMKt"})
public final class MathKtConstants extends MathBase {
    // Nearest double values to e and pi; the class is never instantiated.
    public static final double E = 2.718281828459045d;
    public static final double PI = 3.141592653589793d;

    private MathKtConstants() {
    }
}
