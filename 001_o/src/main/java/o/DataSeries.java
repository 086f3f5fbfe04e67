/*
 * Indexed series of y values with a size, and two ways of filling DoubleValues from it.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;

public interface DataSeries {
    double getYValue(int index);

    void fill(DoubleValues doubleValues, int from, int to);

    void fill(DoubleValues doubleValues, IntegerValues integerValues);

    int size();
}
