/*
 * Contract for a list of comparable values that is also an Android Parcelable and an
 * IBaseCollection. On top of java.util.List it adds range checks, searches by SearchMode in either
 * direction, bulk inserts and containment tests. It also copies slices into and out of IRange
 * objects and reports first, last and mean values. It exposes the element class so that generic
 * code can work with the boxed type.
 */
package o;

import android.os.Parcelable;

import com.ixvevio.data.numerics.SearchMode;

import java.util.List;

public interface IComparableList<T extends Comparable<T>> extends List<T>, IBaseCollection, Parcelable
{
	boolean hasRange(int start, int end);

	boolean isWithin(int start, int end);

	int findIndex(T value, SearchMode searchMode, boolean forwardDirection);

	int findIndex(double value, SearchMode searchMode, boolean forwardDirection);

	void setRangeSize(int startIndex, int count);

	void getRangeInto(IRange<T> destination);

	void getRange(int startIndex, int endIndex, IRange<T> destination);

	void fillRange(int startIndex, int endIndex, IRange<T> sourceRange);

	boolean addAll(T[] data);

	void addAll(int startIndex, T[] data);

	boolean addAll(Iterable<T> series);

	void insertAll(int index, Iterable<T> series);

	void insertRange(int startIndex, IRangeSet<T> pointRanges);

	boolean containsRange(IRangeSet<T> pointRange);

	boolean containsAll(int startIndex, Iterable<T> series);

	boolean containsAny(int start, T[] items);

	boolean overlapsRange(int startIndexSeries, IRangeSet<T> source);

	T getFirstValue();

	T getLastValue();

	double getMean(int start, int count, double delta);

	Class<T> getItemClass();

	void setCapacity(int value);
}
