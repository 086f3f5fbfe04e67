/*
 * Wraps each index to index modulo count; with count 3, index 7 uses 1.
 */
package o;

final class LongIndexedSeries extends AbstractLinearSeries {

    public LongIndexedSeries(int count, double offset, double step) {
        super(count, offset, step);
    }

    @Override
    protected final int mapIndex(int index) {
        return index % count;
    }
}
