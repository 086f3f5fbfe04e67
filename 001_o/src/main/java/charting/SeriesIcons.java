package charting;

/**
 * The chips series show by default.
 */
public final class SeriesIcons {
    /**
     * One legend entry for the series.
     */
    public static final SeriesIcon DEFAULT = () -> 1;

    private SeriesIcons() {
    }
}
