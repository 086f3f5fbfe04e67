/*
 * Bitwise helpers on byte flag sets: or merges flags, and hasAll checks that every bit of flags is
 * set.
 */
package o;

public abstract class ByteFlags {

    public static final byte or(byte $this$or, byte flags) {
        return (byte) ($this$or | flags);
    }

    public static final boolean hasAll(byte $this$hasAll, byte flags) {
        return ((byte) ($this$hasAll & flags)) == flags;
    }
}
