/*
 * Converts a comparable to milliseconds via the date it maps to.
 */
package o;

public class ComparableTimestampBuilder extends AbstractTimestampBuilder
{
    @Override
    protected long toTimestamp(final Comparable<?> comparable) {
        return ComparableUtils.toDate(comparable).getTime();
    }
}
