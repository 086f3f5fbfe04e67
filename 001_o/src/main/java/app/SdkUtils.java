package app;

public abstract class SdkUtils {
    /**
     * Example: 8 (0b1000) has 3 trailing zeros, so the mask is 0b111 and the result is 15. An
     * input of 0 gives 255.
     */
    public static final int maskTrailingOnes(int i) {
        return i | access$4000(Integer.numberOfTrailingZeros(i), 0, 2, null);
    }

    /**
     * Mask 112 drops bits 0 to 3. Example: 128 gives 127 & 112 = 112, so the result is 240.
     */
    public static final int maskLeadingOnes(int i) {
        return i | maskBits(Integer.numberOfTrailingZeros(i), 112);
    }

    // Default-argument bridge: bit 2 of the flags selects the default mask 255.
    static int access$4000(int count, int mask, int defaults, Object marker) {
        return maskBits(count, (defaults & 2) != 0 ? 255 : mask);
    }

    public static final boolean isEnabled() {
        return SdkStateProvider.getInstance().getState() == com.instabug.library.InstabugState.ENABLED;
    }

    // Sets the lowest count bits, limited to the given mask.
    private static final int maskBits(int count, int mask) {
        int bits = 0;
        for (int bit = 0; bit < count; bit++) {
            bits |= 1 << bit;
        }
        return bits & mask;
    }
}
