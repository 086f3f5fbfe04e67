/*
 * Declares a double transform with scale and offset, extending AxisInfo.
 */
package o;
import charting.AxisInfo;

public interface DoubleConverter extends AxisInfo {
  double convert(double value);
  double scale(double value);
  double offset();
}
