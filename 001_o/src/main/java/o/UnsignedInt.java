/*
 * of returns its argument unchanged; for example, unsigned 3000000000 is held as -1294967296.
 */
package o;

/** The Kotlin runtime's unsigned int as the compiled code holds it: its bits in an int. */
public final class UnsignedInt {
    private UnsignedInt() {
    }

    public static int of(int bits) {
        return bits;
    }
}
