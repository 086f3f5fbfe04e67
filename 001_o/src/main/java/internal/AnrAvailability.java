package internal;

import kotlin.Pair;

public abstract class AnrAvailability {
    /**
     * Shared pair: key "bg_anr_availability" with the value true.
     */
    private static final Pair anrAvailability = Pairs.of("bg_anr_availability", Boolean.valueOf(true));

    public static final Pair getAnrAvailability() {
        return anrAvailability;
    }
}
