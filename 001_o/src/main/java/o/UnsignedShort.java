/*
 * of returns its argument unchanged; for example, unsigned 65535 is held as the short -1.
 */
package o;

/** The Kotlin runtime's unsigned short as the compiled code holds it: its bits in a short. */
public final class UnsignedShort {
    private UnsignedShort() {
    }

    public static short of(short bits) {
        return bits;
    }
}
