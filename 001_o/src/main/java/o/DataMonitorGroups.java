/*
 * Immutable key made of an API descriptor, its options and a client name, built only through of().
 * Equality compares all three parts, and the hash is computed once from the same three.
 */
package o;

public final class DataMonitorGroups<O extends ApiDescriptor.Options> {
    private final ApiDescriptor client;
    private final ApiDescriptor.Options options;
    private final String clientName;
    private final int hash;

    private DataMonitorGroups(ApiDescriptor<O> client, O options, String clientName) {
        this.client = client;
        this.options = options;
        this.clientName = clientName;
        // Computed once in the constructor; the fields are final, so the cached value cannot go
        // stale.
        this.hash = LoadTest.hashOf(this.client, this.options, this.clientName);
    }

    public static <O extends ApiDescriptor.Options> DataMonitorGroups<O> of(ApiDescriptor<O> client, O options, String clientName) {
        return new DataMonitorGroups<>(client, options, clientName);
    }

    /**
     * The name comes from the descriptor alone, so keys that differ only in options or client name
     * report the same name.
     */
    public final String getName() {
        return this.client.getName();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataMonitorGroups)) {
            return false;
        }
        DataMonitorGroups other = (DataMonitorGroups) o;
        // All three parts must match; the same descriptor with different options gives a different
        // key.
        return LoadTest.equal(this.client, other.client) && LoadTest.equal(this.options, other.options) && LoadTest.equal(this.clientName, other.clientName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
