package o;

/**
 * Any equality check or hash-based collection use on an instance throws.
 */
public final class SessionKey implements SessionContracts.Keys.Key {

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
