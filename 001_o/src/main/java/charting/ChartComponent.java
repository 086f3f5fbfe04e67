/*
 * The contract for a series part that is given its services on attach and told when it is
 * detached.
 */
package charting;

import com.ixvevio.core.IServiceContainer;

/**
 * A part a series holds (point marker, palette, hit test, render hook): it is attached to the
 * series' services and told when it leaves.
 */
public interface ChartComponent {
    void attachTo(IServiceContainer services);

    void onDetach();
}
