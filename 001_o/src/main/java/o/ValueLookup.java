package o;

final class ValueLookup {
    // Returns the entry whose zero-based position equals value, or 1 if none does.
    static int lookup(int value) {
        // Entries run 1 to 6, so inputs 0 to 5 give value + 1. For example, 3 gives 4, while 6 or
        // -1 gives 1.
        int[] values = { 1, 2, 3, 4, 5, 6 };
        for (int index = 0; index < 6; index++) {
            int candidate = values[index];
            if (candidate == 0) {
                throw null;
            }
            if (candidate - 1 == value) {
                return candidate;
            }
        }
        return 1;
    }
}
