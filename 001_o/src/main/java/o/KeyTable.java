package o;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;

public final class KeyTable {
    public static final KeyTable INSTANCE = new KeyTable();
    private KeyTable() {
    }

    // Builds the key bytes and caches them for later calls.
    private final byte[] buildTable() {
        byte[] bArr = "KEY_BYTES_PLACEHOLDER".getBytes(StandardCharsets.US_ASCII);
        BitOps.setCachedObject(bArr);
        return bArr;
    }

    // Lazily builds the table once; later calls return the cached copy.
    public final byte[] getTable() {
        Object o = BitOps.getCachedObject();
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        // Fast path without the lock: cachedObject is volatile, so once the array is published
        // every thread sees it and skips synchronization.
        if (!Intrinsics.areEqual(o, uninitialized)) {
            return (byte[]) o;
        }
        synchronized (this) {
            Object o2 = BitOps.getCachedObject();
            // Re-check under the lock so that only one of several threads that saw the sentinel
            // builds and caches the table.
            if (Intrinsics.areEqual(o2, uninitialized)) {
                return INSTANCE.buildTable();
            }
            return (byte[]) o2;
        }
    }
}
