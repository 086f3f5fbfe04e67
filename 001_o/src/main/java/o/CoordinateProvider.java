/*
 * Exposes a single getter returning a CoordinateSystem.
 */
package o;

import com.ixvevio.charting.strategyManager.CoordinateSystem;

public interface CoordinateProvider {
    CoordinateSystem getCoordinateSystem();
}
