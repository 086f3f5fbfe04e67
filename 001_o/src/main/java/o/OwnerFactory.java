/*
 * Keeps an input and output pair and builds a FileOwner from them on demand; resolve sends a
 * non-null target to a new owner and returns null for a null target.
 */
package o;

public final class OwnerFactory {
    private final OwnerOutput output;
    private final OwnerInput input;

    public OwnerFactory(OwnerInput input, OwnerOutput output) {
        this.input = input;
        this.output = output;
    }

    /**
     * Each call creates a new FileOwner, so separate resolve calls do not share an owner instance.
     */
    public final FileOwner createOwner() {
        final OwnerInput input = this.input;
        final OwnerOutput output = this.output;
        return new FileOwner(input, output);
    }

    public final Object resolve(com.instabug.library.internal.filestore.SpanDirectoryGroup target) {
        return target != null ? createOwner().resolve(target) : null;
    }
}
