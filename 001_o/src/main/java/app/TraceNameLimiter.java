/*
 * Maps a trace name to a trimmed form capped at maxLength characters. It logs through the
 * ModulesInfo logger whenever it drops or shortens a name.
 */
package app;

/**
 * Trims composable screen trace names, rejecting empty ones and truncating those longer than the limit.
 */
public final class TraceNameLimiter implements Mapper {
    private final int maxLength;
    private final ModulesInfo logger;
    public TraceNameLimiter(int maxLength, ModulesInfo logger) {
        this.maxLength = maxLength;
        this.logger = logger;
    }

    @Override
    public Object apply(Object obj) {
        // Input must be a String, otherwise the cast throws ClassCastException.
        return sanitize((String) obj);
    }
    /**
     * Example with maxLength 5: "  abcdefg " trims to "abcdefg" (7 characters), logs a warning and
     * returns "abcde". An input that trims to nothing returns null after logging an error.
     */
    public String sanitize(final String name) {
        String toString = TooltipPosition.trim(name).toString();
        if (toString.length() == 0) {
            this.logger.error("Composable screen trace wasn't created. Composable screen trace name can't be empty or null.");
            return null;
        }
        if (toString.length() > this.maxLength) {
            // "$s" is filled with the untrimmed name and "$L" with the limit, so the warning shows
            // the name as received.
            this.logger.warn(
                    TooltipPosition.replace(
                            TooltipPosition.replace(
                                    "Composable screen trace name \"$s\" was truncated as it was too long. Please limit composable names" +
                                            " to $L characters.",
                                    "$s",
                                    name,
                                    false,
                                    4,
                                    null),
                            "$L",
                            String.valueOf(this.maxLength),
                            false,
                            4,
                            null));
            toString = toString.substring(0, this.maxLength);
        }
        return toString;
    }
}
