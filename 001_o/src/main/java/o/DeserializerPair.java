/*
 * Holds two non-null DayRecord values as an immutable pair with value-based equality and hashing.
 * The constructor and the instance copy both reject null arguments. The static copy fills the
 * chosen arguments from an existing pair before delegating to the instance copy.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final public class DeserializerPair {
    private final DayRecord first;
    private final DayRecord second;

    public DeserializerPair(final DayRecord first, final DayRecord second) {
        Intrinsics.checkNotNull(first, "");
        Intrinsics.checkNotNull(second, "");
        this.first = first;
        this.second = second;
    }

    public final DayRecord getFirst() {
        return this.first;
    }

    public final DeserializerPair copy(final DayRecord first, final DayRecord second) {
        Intrinsics.checkNotNull(first, "");
        Intrinsics.checkNotNull(second, "");
        return new DeserializerPair(first, second);
    }

    public static DeserializerPair copy(final DeserializerPair deserializerPair, DayRecord first, DayRecord second, int mask, final Object marker) {
        // Bit 0x1 keeps the existing first and bit 0x2 keeps the existing second. Mask 3 yields a
        // pair equal to the original, and mask 0 uses both arguments as given.
        if ((mask & 0x1) != 0x0) {
            first = deserializerPair.first;
        }
        if ((mask & 0x2) != 0x0) {
            second = deserializerPair.second;
        }
        return deserializerPair.copy(first, second);
    }

    public final DayRecord getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        return "NetworkDiagnosticsWrapper(today=" + this.first + ", lastActiveDay=" + this.second + ")";
    }

    @Override
    public int hashCode() {
        // Combines both field hashes, so pairs that equals finds equal (it compares both fields)
        // also hash alike.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeserializerPair)) {
            return false;
        }
        final DeserializerPair deserializerPair = (DeserializerPair)o;
        return Intrinsics.areEqual(this.first, deserializerPair.first) && Intrinsics.areEqual(this.second, deserializerPair.second);
    }
}
