/*
 * Caches the pixel positions of an axis's ticks. update reads the axis's tick provider and
 * coordinate calculator and stores the result, and getTickCoordinates returns that stored value
 * until the next update.
 */
package o;

import com.ixvevio.core.model.DoubleValues;

import charting.TickCoordinates;

/**
 * Takes the axis's major and minor ticks through its current coordinate calculator.
 */
public class DefaultTickCoordinatesProvider implements TickCoordinatesProvider {
    protected IAxisCore axis;
    /**
     * EMPTY until the first update, and again whenever the calculator or the tick provider is
     * missing.
     */
    private TickCoordinates tickCoordinates = TickCoordinates.EMPTY;

    @Override
    public void attachTo(IAxisCore axis) {
        this.axis = axis;
    }

    @Override
    public void detach() {
        axis = null;
    }

    @Override
    public void update() {
        // Needs an attached axis; after detach this throws NullPointerException.
        CoordinateCalculator calculator = axis.getCurrentCoordinateCalculator();
        TickProvider tickProvider = axis.getTickProvider();
        if (calculator == null || tickProvider == null) {
            tickCoordinates = TickCoordinates.EMPTY;
            return;
        }
        TickData ticks = tickProvider.getTicks();
        tickCoordinates = new TickCoordinates(toCoordinates(ticks.getMajorTicks(), calculator),
                toCoordinates(ticks.getMinorTicks(), calculator));
    }

    private static float[] toCoordinates(DoubleValues values, CoordinateCalculator calculator) {
        float[] coordinates = new float[values.size()];
        // The loop stops at size(), not at the array's length, so any slots past size() are not
        // read.
        double[] items = values.getItemsArray();
        for (int i = 0; i < coordinates.length; i++) {
            coordinates[i] = calculator.getCoordinate(items[i]);
        }
        return coordinates;
    }

    @Override
    public charting.TickCoordinates getTickCoordinates() {
        return tickCoordinates;
    }
}
