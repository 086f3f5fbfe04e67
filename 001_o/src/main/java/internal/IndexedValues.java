/*
 * Mapped values addressable by int index, with reverse lookup from a value, optionally under a
 * search mode.
 */
package internal;

import com.ixvevio.data.numerics.SearchMode;

public interface IndexedValues extends Mapped {
	double valueAt(int index);

	int indexOf(double val);

	int indexOf(double val, SearchMode direction);

	double getValue();
}
