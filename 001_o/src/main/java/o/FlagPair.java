/*
 * Holds two boolean flags set once by the constructor and exposed through read-only getters.
 */
package o;

public final class FlagPair {
    private boolean first;
    private boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public final boolean getFirst() {
        return first;
    }

    public final boolean getSecond() {
        return second;
    }
}
