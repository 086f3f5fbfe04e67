/*
 * Interface supplying the background style for the series at a given index.
 */
package o;

public interface BackgroundColorProvider extends GooglePlayServicesRepairableException {
  BackgroundStyle getBackgroundColor(int seriesIndex);
}
