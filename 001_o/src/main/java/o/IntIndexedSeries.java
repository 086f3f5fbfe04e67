/*
 * Maps each index to index divided by count; with count 3, index 7 uses 2.
 */
package o;

final class IntIndexedSeries extends AbstractLinearSeries {

    public IntIndexedSeries(int count, double offset, double step) {
        super(count, offset, step);
    }

    @Override
    protected final int mapIndex(int index) {
        return index / count;
    }
}
