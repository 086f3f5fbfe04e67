/*
 * Holds two ints and an enabled flag fixed at construction, plus a package-visible six-entry
 * boolean array whose entries start false.
 */
package o;

public final class PeekState extends constructRawMapLikeType {
    final boolean[] flags = new boolean[6];

    public final boolean enabled;

    public final int first;

    PeekState(int first, int second, boolean enabled) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public final int second;
}
