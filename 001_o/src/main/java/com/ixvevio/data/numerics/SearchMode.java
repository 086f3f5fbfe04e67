/*
 * Search modes, each carrying a fixed int code from 1 to 4.
 */
package com.ixvevio.data.numerics;

public enum SearchMode {
    Exact(1),
    Nearest(2),
    RoundDown(3),
    RoundUp(4);

    private final int value;

    SearchMode(int value){
        this.value = value;
    }

    /**
     * The code is set explicitly, so it stays the same if constants are reordered; here it equals
     * ordinal() plus one.
     */
    public final int getValue(){ return value; }
}
