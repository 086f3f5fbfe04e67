/*
 * Keeps a list of dates as their millisecond values in a long array. Each read builds a new Date
 * from the stored number, and each write stores only getTime(). Public methods check indices and
 * nulls, convert between Date and long, then hand the work to the abstract *Internal methods,
 * which a subclass implements to manage items and size. Min, max and range queries pass the raw
 * long array to SciListUtil. DateIterator walks the list by position and compares modCount to
 * notice changes made outside it.
 */
package o;

import android.os.Parcel;

import com.ixvevio.core.model.DateValues;
import com.ixvevio.data.model.SciListUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

abstract class AbstractDateList implements ValueList<Date> {

  /**
   * Backing store of millisecond values. Only the first size slots hold list entries, so its
   * length is the capacity and may exceed size.
   */
  protected long[] items;
  /**
   * Count of live entries in items. Index checks and min/max scans use it rather than
   * items.length.
   */
  protected int size;
  /**
   * Change counter that DateIterator records at creation. A mismatch on next or remove raises
   * ConcurrentModificationException.
   */
  protected transient int modCount;

  /**
   * Passed to IterableUtils.toArray so that a plain Iterable can be turned into a Date[] of the
   * right runtime type.
   */
  protected final Class<Date> type;

  /**
   * Rejects a negative capacity before allocating, and allocates through newItems so a subclass
   * can choose the array.
   */
  protected AbstractDateList(int initialCapacity) {
    if (initialCapacity < 0) {
      throw new IllegalArgumentException("capacity < 0");
    }
    items = newItems(initialCapacity);
    type = Date.class;
  }

  /**
   * Bound for insertion positions, which may equal size to mean the end: with size 3 it accepts 0
   * to 3.
   */
  private void checkIndex(int index) {
    if (index < 0 || index > size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
    }
  }

  /**
   * Bound for existing elements: with size 3 it accepts only 0 to 2.
   */
  private void checkElementIndex(int index) {
    if (index < 0 || index >= size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
    }
  }

  //region CUSTOM METHODS
  public Date removeAt(int index) {
    checkElementIndex(index);
    // Reads the value before removing, because after removeRangeInternal that slot holds the next
    // entry.
    long oldVal = getInternal(index);

    removeRangeInternal(index, 1);
    return new Date(oldVal);
  }

  public Date getDate(int index) {
    checkElementIndex(index);
    long res = getInternal(index);
    return new Date(res);
  }

  public void setDate(int index, Date date) {
    // Inserts at index and shifts later entries, because it calls insertInternal; index may equal
    // size to append.
    Checks.checkNotNull(date, "object");
    checkIndex(index);
    insertInternal(index, date.getTime());
  }

  public boolean addDate(Date v) {
    Checks.checkNotNull(v, "object");
    return addInternal(v.getTime());

  }

  public boolean addDates(Date[] values) {
    // Converts every Date to its millis first, so the whole batch is appended in one
    // addRangeInternal call.
    final long[] longValues = toLongArray(values);
    return addRangeInternal(longValues, longValues.length);
  }

  @Override
  public void setRange(int index, Comparable[] values) {
    Checks.checkNotNull(values, "values");
    checkIndex(index);
    final int count = values.length;
    // Checks the last index the range will touch, e.g. index 3 with 4 values checks 6, which must
    // be below size. An empty array only needs a valid start index.
    if (index + count > size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index + count - 1));
    }
    setRangeInternal(index, toLongArray((Date[]) values), count);
  }

  public boolean insertDates(int index, Date[] values) {
    checkIndex(index);
    final long[] longValues = toLongArray(values);
    return insertRangeInternal(index, longValues, longValues.length);
  }

  public Date replaceDate(int index, Date date) {
    Checks.checkNotNull(date, "object");
    checkElementIndex(index);
    // Overwrites in place through setInternal and returns the previous value as a new Date. Unlike
    // setDate, the index must name an existing element.
    long oldVal = setInternal(index, date.getTime());
    return new Date(oldVal);
  }

  @Override
  public void removeRange(int index, int count) {
    checkIndex(index);
    if (count < 0) {
      throw new IndexOutOfBoundsException("count");
    }
    // Count may reach but not pass the tail: with size 5 and index 2, count 3 removes the last
    // three entries, while count 4 throws.
    if (this.size - index < count) {
      throw new IndexOutOfBoundsException("count");
    }
    removeRangeInternal(index, count);
  }

  @Override
  public Comparable getMaximum() {
    return maxDate();
  }

  @Override
  public Comparable getMinimum() {
    return minDate();
  }

  public Date maxDate() {
    // Passes 0 and size so spare capacity past the live entries is left out; the resulting millis
    // are wrapped in a new Date.
    return new Date(SciListUtil.getInstance().max(this.items, 0, size));
  }

  public Date minDate() {
    return new Date(SciListUtil.getInstance().min(this.items, 0, size));
  }

  @Override
  public void scanAll(ValueRange<Date> cb) {

    ValueRange<Long> res = new LongValueRange();
    // Collects min and max as longs first, then converts both to Dates for the callback.
    SciListUtil.getInstance().range(this.items, 0, size, res);

    cb.setMinMax(new Date(res.getMin()), new Date(res.getMax()));
  }

  @Override
  public void scanRange(int v, int w, ValueRange<Date> cb) {

    long[] firstPart = getItemsArray();
    ValueRange<Long> res = new LongValueRange();
    // v and w go to SciListUtil unchanged, together with the full backing array.
    SciListUtil.getInstance().range(firstPart, v, w, res);

    cb.setMinMax(new Date(res.getMin()), new Date(res.getMax()));
  }

  @Override
  public void inspectRange(int v, int w, ValueRange<Date> cb) {

    long[] firstPart = getItemsArray();
    ValueRange<Long> res = new LongValueRange();
    // Same flow as scanRange, except that SciListUtil.positiveRange computes the result.
    SciListUtil.getInstance().positiveRange(firstPart, v, w, res);

    cb.setMinMax(new Date(res.getMin()), new Date(res.getMax()));
  }

  @Override
  public boolean addRange(ValuesContainer<Date> values) {
    // Only DateValues are accepted because their array already holds millisecond longs. These go
    // straight to addRangeInternal with no per-item conversion.
    if (values instanceof DateValues) {
      DateValues dv = (DateValues) values;
      return addRangeInternal(dv.getItemsArray(), dv.size());
    } else {
      throw new IllegalArgumentException("Values should be of type DateValues");
    }
  }

  @Override
  public boolean insertRange(int startIndex, ValuesContainer<Date> values) {
    checkIndex(startIndex);
    if (values instanceof DateValues) {
      DateValues dv = (DateValues) values;
      return insertRangeInternal(startIndex, dv.getItemsArray(), dv.size());
    } else {
      throw new IllegalArgumentException("Values should be of type DateValues");
    }
  }

  @Override
  public void setRange(int index, ValuesContainer<Date> values) {
    checkIndex(index);
    if (values instanceof DateValues) {
      DateValues dv = (DateValues) values;
      int count = dv.size();
      // Same end bound as the array form: the last written index, index + count - 1, must be below
      // size.
      if (index + count > size) {
        throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index + count - 1));
      }
      setRangeInternal(index, dv.getItemsArray(), count);
    } else {
      throw new IllegalArgumentException("Values should be of type DateValues");
    }
  }

  @Override
  public final double getDouble(int index) {
    // Widens the millisecond long to double, which is exact for magnitudes up to 2^53.
    return getInternal(index);
  }

  @Override
  public final long[] getItemsArray() {
    return getItemsArray(true);
  }

  //endregion

  //region BEGIN COLLECTION INTERFACE
  @Override
  public boolean add(Date object) {
    return addDate(object);
  }

  @Override
  public void add(int location, Date object) {
    // List.add(int, E) must insert, so it goes through setDate, which inserts via insertInternal.
    setDate(location, object);
  }

  @Override
  public boolean addAll(Collection<? extends Date> collection) {
    // The collection is converted in one pass into an array sized from its size().
    final long[] longValues = toLongArray(collection);
    return addRangeInternal(longValues, longValues.length);
  }

  @Override
  public boolean addAll(int location, Collection<? extends Date> collection) {
    checkIndex(location);
    final long[] longValues = toLongArray(collection);
    return insertRangeInternal(location, longValues, longValues.length);
  }

  @Override
  public boolean addRange(Iterable<Date> iterable) {
    Checks.checkNotNull(iterable, "iterable");
    // Collections go through addAll, which sizes the array from size(); other iterables are first
    // copied into a Date[].
    if (iterable instanceof Collection<?>) {
      return this.addAll((Collection<? extends Date>) iterable);
    }
    Date[] asArrayDate = IterableUtils.toArray(iterable, type);
    final long[] longValues = toLongArray(asArrayDate);
    return addRangeInternal(longValues, longValues.length);
  }

  @Override
  public boolean insertRange(int index, Iterable<Date> iterable) {
    checkIndex(index);
    Checks.checkNotNull(iterable, "iterable");
    if (iterable instanceof Collection<?>) {
      return this.addAll(index, (Collection<? extends Date>) iterable);
    }
    Date[] asArrayDate = IterableUtils.toArray(iterable, type);
    final long[] longValues = toLongArray(asArrayDate);
    return insertRangeInternal(index, longValues, longValues.length);
  }

  @Override
  public void setRange(int location, Iterable<Date> iterable) {
    Checks.checkNotNull(iterable, "iterable");
    checkIndex(location);
    // Materialises the iterable first because its length is needed for the bounds check before any
    // write.
    Date[] arr = IterableUtils.toArray(iterable, type);
    int count = arr.length;
    if (location + count > size) {
      throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(location + count - 1));
    }
    setRangeInternal(location, toLongArray(arr), count);
  }

  @Override
  public boolean addRange(Comparable[] comparables) {
    // The cast throws ClassCastException unless the runtime array is a Date[].
    return addDates((Date[]) comparables);
  }

  @Override
  public boolean insertRange(int location, Comparable[] comparables) {
    return insertDates(location, (Date[]) comparables);
  }

  @Override
  public boolean contains(Object object) {
    return indexOf(object) != -1;
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    // Stops at the first missing element; an empty collection returns true.
    for (Object o : collection) {
      if (!contains(o)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Date get(int index) {
    return getDate(index);
  }

  @Override
  public int indexOf(Object object) {
    // Compares millisecond values, so any Date with the same getTime() matches; null or non-Date
    // input gives -1.
    if (object != null && object instanceof Date) {
      long value = ((Date) object).getTime();
      for (int i = 0; i < size; ++i) {
        if (value == getInternal(i)) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public boolean isEmpty() {
    return size == 0;
  }

  @Override
  public Iterator<Date> iterator() {
    return new DateIterator();

  }

  @Override
  public int lastIndexOf(Object object) {
    if (object != null && object instanceof Date) {
      long value = ((Date) object).getTime();
      // Scans from the end so the highest matching index is returned.
      for (int i = size - 1; i >= 0; --i) {
        if (value == getInternal(i)) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public ListIterator<Date> listIterator() {
    throw new UnsupportedOperationException();
  }

  @Override
  public ListIterator<Date> listIterator(int location) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean remove(Object object) {
    Checks.checkNotNull(object, "object");
    // Only the first matching entry is removed.
    int index = indexOf(object);
    if (index != -1) {
      removeRangeInternal(index, 1);
      return true;
    }
    return false;
  }


  @Override
  public Date remove(int location) {
    return removeAt(location);
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    Checks.checkNotNull(collection, "collection");
    boolean modified = false;
    // Removes through the iterator so positions stay in step after each shift. collection.contains
    // receives a new Date per element, so matching depends on the collection's equals, which for
    // Date compares getTime().
    Iterator<Date> i = this.iterator();
    while (i.hasNext()) {
      Date date = i.next();
      if (collection.contains(date)) {
        i.remove();
        modified = true;
      }
    }
    return modified;
  }


  @Override
  public boolean retainAll(Collection<?> collection) {
    Checks.checkNotNull(collection, "collection");
    boolean modified = false;
    Iterator<Date> i = this.iterator();
    while (i.hasNext()) {
      Date date = i.next();
      // Keeps only elements the collection contains; an empty collection empties the list.
      if (!collection.contains(date)) {
        i.remove();
        modified = true;
      }
    }
    return modified;
  }

  @Override
  public Date set(int index, Date object) {
    return replaceDate(index, object);
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object[] toArray() {
    int sz = this.size;
    Object[] out = new Object[sz];
    // Each slot becomes a separate new Date object.
    for (int i = 0; i < sz; ++i) {
      out[i] = getDate(i);
    }

    return out;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <E> E[] toArray(E[] array) {
    int length = this.size;
    // A too-short array is replaced by a new one of the same component type and exact size;
    // otherwise the given array is filled from index 0.
    if (array.length < length) {
      Class<?> type = array.getClass().getComponentType();
      array = (E[]) Array.newInstance(type, length);
    }

    for (int i = 0; i < length; i++) {
      Object o = getDate(i);
      array[i] = (E) o;
    }
    return array;
  }

  //endregion


  //region NATIVE ARRAY
  @Override
  public void setSize(int newSize) {
    // Changes only the count; items is neither resized nor cleared.
    this.size = newSize;
  }

  // Always returns the backing array itself; the flag is not used.
  @Override
  public long[] getItemsArray(boolean copy) {
    return this.items;
  }

  @Override
  public final Class<Date> getValueType() {
    return type;
  }

  @Override
  public int describeContents() {
    return 0;
  }
  //endregion

  //region PARCELABLE

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes size, then capacity, then the array including slots past size; a reader has to take
    // them back in this order.
    dest.writeInt(size);
    dest.writeInt(this.items.length);
    dest.writeLongArray(this.items);
  }

  //endregion

  //region HELPERS

  private long[] toLongArray(Collection<? extends Date> coll) {
    Checks.checkNotNull(coll, "collection");
    // Allocates through newItems so the array comes from the same factory the constructor uses.
    long[] result = newItems(coll.size());
    Iterator<? extends Date> i = coll.iterator();
    for (int index = 0; i.hasNext(); ++index) {
      result[index] = i.next().getTime();
    }
    return result;
  }

  private long[] toLongArray(Date[] arr) {
    Checks.checkNotNull(arr, "array");
    int size = arr.length;
    long[] result = new long[size];
    int index = 0;
    for (Date v : arr) {
      result[index++] = v.getTime();
    }
    return result;
  }

  protected long[] newItems(int capacity) {
    return new long[capacity];
  }

  protected abstract void removeRangeInternal(int index, int count);

  protected abstract boolean addRangeInternal(long[] values, int count);

  protected abstract long getInternal(int index);

  protected abstract long setInternal(int index, long value);

  protected abstract boolean addInternal(long value);

  protected abstract boolean insertInternal(int index, long value);

  protected abstract boolean insertRangeInternal(int index, long[] values, int count);

  protected abstract void setRangeInternal(int index, long[] values, int count);
  //endregion


  class DateIterator implements Iterator<Date> {

    /**
     * Number of elements not yet returned; the next index is derived from it.
     */
    private int remaining;
    /**
     * Index returned by the last next(), or -1 when remove is not allowed.
     */
    private int lastReturned;
    private int expectedModCount;

    private DateIterator() {
      this.expectedModCount = modCount;
      this.remaining = size;
      this.lastReturned = -1;

    }

    @Override
    public boolean hasNext() {
      return (remaining != 0);
    }

    @Override
    public Date next() {
      if (modCount != expectedModCount) {
        throw new ConcurrentModificationException();
      }
      if (remaining == 0) {
        throw new NoSuchElementException();
      }

      // Counts from the end: size 5 and remaining 5 give index 0. Once removing index 0 shrinks
      // size to 4 while remaining stays 4, the next call gives 4 - 4 = 0, which is the element
      // that shifted down.
      int next = lastReturned = size - remaining;
      remaining--;
      return getDate(next);
    }

    @Override
    public void remove() {
      if (modCount != expectedModCount) {
        throw new ConcurrentModificationException();
      }

      if (lastReturned < 0) {
        throw new IllegalStateException();
      }

      AbstractDateList.this.removeAt(lastReturned);
      // Increments modCount and resyncs this iterator, so it keeps going while other open
      // iterators see a mismatch.
      expectedModCount = ++modCount;
      // Blocks a second remove until next is called again.
      lastReturned = -1;
    }
  }

}
