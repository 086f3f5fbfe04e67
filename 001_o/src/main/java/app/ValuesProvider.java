/*
 * DataProvider that also exposes its data as IntegerValues.
 */
package app;

import com.ixvevio.core.model.IntegerValues;

public interface ValuesProvider extends DataProvider {
    IntegerValues getIntegerValues();
}
