package o;

import app.FlagHolder;

public final class BitFourFilter implements FlagFilter {
    public static final BitFourFilter INSTANCE = new BitFourFilter();

    private BitFourFilter() {
    }

    // Accepts holders whose flags have the bit with value 4 set.
    @Override
    public boolean accepts(FlagHolder flagHolder) {
        // A null holder is rejected rather than throwing.
        return flagHolder != null && (flagHolder.getFlags() & 4) != 0;
    }
}
