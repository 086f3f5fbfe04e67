/*
 * Exposes a fixed set of two keys, "application_token" and "uuid", through one static getter
 * shared by all callers.
 */
package o;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class IPortableINSITECore_Initialize {
    private static final Set KEYS = SetsKt.setOf(new String[]{"application_token", "uuid"});

    public static final Set getKeys() {
        return KEYS;
    }
}
