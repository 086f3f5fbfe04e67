/*
 * Holds what a tick provider produced: reusable buffers of major and minor tick values, an integer
 * per major tick, and a validity flag.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

/**
 * The ticks a tick provider computed: major and minor values, and an index per major tick.
 */
public final class TickData {
    private final DoubleValues majorTicks = new DoubleValues();
    private final DoubleValues minorTicks = new DoubleValues();
    private final IntegerValues majorTickIndices = new IntegerValues();
    private boolean valid;

    public DoubleValues getMajorTicks() {
        return majorTicks;
    }

    public DoubleValues getMinorTicks() {
        return minorTicks;
    }

    public IntegerValues getMajorTickIndices() {
        return majorTickIndices;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * The flag is separate from the buffers and only clear resets it, so whoever fills the buffers
     * must set it true afterwards.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Empties the three buffers in place and marks the data invalid, so the same instance is
     * refilled on the next pass.
     */
    public void clear() {
        majorTicks.clear();
        minorTicks.clear();
        majorTickIndices.clear();
        valid = false;
    }
}
