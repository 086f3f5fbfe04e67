package o;

/**
 * A two element tuple.
 *
 * @param <F> the type of the first value
 * @param <S> the type of the second value
 */
public class Pair<F, S> {

    public final F first;

    public final S second;

    public Pair(F o1, S o2) {
        this.first = o1;
        this.second = o2;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and type arguments are erased, so any Pair holding equal
        // values matches.
        if (!(o instanceof Pair<?, ?>)) {
            return false;
        }
        Pair<?, ?> pair = (Pair<?, ?>) o;
        return ObjectUtils.equals(pair.first, this.first) && ObjectUtils.equals(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        // XOR of both hashes, with null counted as 0, so Pair(a, b) and Pair(b, a) hash alike, and
        // a pair of two equal values hashes to 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    /**
     * Convenience method to create a pair using a factory method for less code than the typical constructor.
     *
     * @return A new Pair.
     */
    public static <A, B> Pair<A, B> of(A o1, B o2) {
        return new Pair<A, B>(o1, o2);
    }
}
