/*
 * Holds one fixed pair, the key "bg_anr_availability" mapped to true, built once and returned by a
 * static getter.
 */
package internal;

import kotlin.TuplesKt;

import kotlin.Pair;

public abstract class AnrAvailability {
    private static final Pair anrAvailability = TuplesKt.to("bg_anr_availability", Boolean.valueOf(true));

    public static final Pair getAnrAvailability() {
        return anrAvailability;
    }
}
