/*
 * Orderings over comparable values: nulls first or nulls last, each with a reversed flag, and
 * reset.
 */
package o;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;

public interface Sorter<T extends Comparable<T>> extends GooglePlayServicesIncorrectManifestValueException {

  SortOrder<T> nullsFirst(boolean reversed);

  void reset();

  SortOrder<T> nullsLast(boolean reversed);

}
