/*
 * Exposes three integer limits, each read from the wrapped ConfigSource by calling getInt with a
 * fixed argument.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DeserWrapper implements LimitsProvider {
    private final ConfigSource deser;

    public DeserWrapper(ConfigSource source) {
        // A null source fails here, at construction, rather than on the first limit lookup.
        Intrinsics.checkNotNullParameter(source, "");
        this.deser = source;
    }

    @Override // o.LimitsProvider
    public int getPrimaryLimit() {
        return this.deser.getInt(200);
    }

    @Override // o.LimitsProvider
    public int getSecondaryLimit() {
        // Uses the same argument, 200, as the primary limit, so both return whatever the source
        // yields for 200.
        return this.deser.getInt(200);
    }

    @Override // o.LimitsProvider
    public int getTertiaryLimit() {
        return this.deser.getInt(100);
    }
}
