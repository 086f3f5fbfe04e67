package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class FlagValues {
    public static final int VALUE_DISABLED = 0;
    public static final int VALUE_ENABLED = 1;

    /**
     * Kept only in source, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {
    }
}
