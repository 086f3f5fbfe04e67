/*
 * Provides one lazily built symptom data series, using double-checked locking on a lock class from
 * LockClassProvider.
 */
package o;

/**
 * Lazily creates the series and caches it, guarded by a class-level lock.
 */
public final class Section {
    private static volatile SymptomDataSeries cached;
    public static final Section INSTANCE = new Section();

    public final SymptomDataSeries getSeries() {
        SymptomDataSeries series = cached;
        if (series == null) {
            Class lock = LockClassProvider.getLockClass();
            synchronized (lock) {
                SymptomDataSeries current = cached;
                // If no series title is available, createSeries returns null and nothing is
                // cached. This call then returns null and the next call tries again.
                series = current == null ? INSTANCE.createSeries() : current;
            }
        }
        return series;
    }

    private final SymptomDataSeriesImpl createSeries() {
        SeriesTitle title = TransactionIdProvider.instance.getSeriesTitle();
        SymptomDataSeriesImpl series;
        if (title != null) {
            series = new SymptomDataSeriesImpl(title);
            cached = series;
        } else {
            series = null;
        }
        return series;
    }

    private Section() {
    }
}
