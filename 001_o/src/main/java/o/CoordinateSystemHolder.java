/*
 * Pairs a parent properties object, handed to PropertyHolder, with a CoordinateSystem fixed at
 * construction and read through a final getter.
 */
package o;

import com.ixvevio.charting.strategyManager.CoordinateSystem;

public class CoordinateSystemHolder extends PropertyHolder {
  private final CoordinateSystem coordinateSystem;

  public CoordinateSystemHolder(Object parentProps, CoordinateSystem coordinateSystem) {
    super(parentProps);
    this.coordinateSystem = coordinateSystem;
  }

  public final CoordinateSystem getCoordinateSystem() {
    return coordinateSystem;
  }
}
