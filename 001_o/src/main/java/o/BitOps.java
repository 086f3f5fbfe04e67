package o;

public abstract class BitOps {
    /**
     * Holds UninitializedValue.INSTANCE until set, so callers test against that sentinel rather
     * than null.
     */
    private static volatile Object cachedObject;
    static {
        cachedObject = UninitializedValue.INSTANCE;
    }

    public static final Object getCachedObject() {
        return cachedObject;
    }

    public static final void setCachedObject(Object object) {
        cachedObject = object;
    }

    public static final int shiftRightOr(int n, int n2) {
        return n | n >>> n2;
    }

    public static final int shiftLeftOr(int n, int n2) {
        return n | n << n2;
    }

    // Keeps only the top n2 bits of n.
    public static final int highBits(int n, int n2) {
        // n2 of 0 gives a shift of 32, which Java masks to 0, so n returns unchanged instead of 0.
        int n3 = 32 - n2;
        return n >>> n3 << n3;
    }

    // Keeps only the low n2 bits of n.
    public static final int lowBits(int n, int n2) {
        int n3 = 32 - n2;
        return n << n3 >>> n3;
    }
}
