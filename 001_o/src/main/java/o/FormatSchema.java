/*
 * BaseSchema variant with two final flags, lifecycle and enabled. Both are carried into each copy
 * made by withFlag, which the overridden copy$fragment_filter_release delegates to, while the
 * superclass copy constructor receives the new Boolean.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FormatSchema extends BaseSchema {
    private final boolean enabled;
    private final boolean lifecycle;

    public FormatSchema(boolean lifecycle, boolean enabled, MenuEntry date, int flags) {
        super(5, date, false, false, flags, 8, null);
        Intrinsics.JNIDtsCfgAndr_getDtsInstallPath(date, "");
        this.lifecycle = lifecycle;
        this.enabled = enabled;
    }

    // Default-argument constructor: bit 8 of the mask makes flags default to 0.
    public FormatSchema(boolean lifecycle, boolean enabled, MenuEntry date, int flags, int i, DefaultConstructorMarker constructorMarker) {
        this(lifecycle, enabled, date, (i & 8) != 0 ? 0 : flags);
    }

    /**
     * Reports the enabled field, which a copy made by withFlag keeps from its source.
     */
    public final boolean isStrict() {
        return this.enabled;
    }

    public FormatSchema(FormatSchema source, Boolean enabled) {
        super(source, enabled);
        Intrinsics.JNIDtsCfgAndr_getDtsInstallPath(source, "");
        this.lifecycle = source.lifecycle;
        this.enabled = source.enabled;
    }

    @Override
    public boolean getSource() {
        // True when either the superclass reports true or lifecycle is set, so a schema built with
        // lifecycle true returns true here whatever the superclass says.
        return super.getSource() || this.lifecycle;
    }

    public FormatSchema withFlag(Boolean flag) {
        return new FormatSchema(this, flag);
    }

    @Override
    public BaseSchema copy$fragment_filter_release(Boolean bool) {
        return withFlag(bool);
    }
}
