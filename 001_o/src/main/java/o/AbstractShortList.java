/*
 * Implements a list of primitive short values behind the boxed Short list interface, keeping the
 * data in a short array plus a separate size count. Public methods check indexes and nulls, unbox
 * inputs into short arrays, and then call abstract hooks (readShort, setShort, insertShort,
 * insertShorts, addShort, addShorts, copyIn, removeRangeUnchecked) that subclasses implement to do
 * the actual storage work. Range queries and scans hand the live backing array, bounded by size,
 * to the SciListUtil singleton. The inner iterator reads through getBoxed and removes through
 * removeAt, using modCount to detect changes made outside it.
 */
package o;

import android.os.Parcel;

import com.ixvevio.core.model.ShortValues;
import com.ixvevio.data.model.SciListUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

abstract class AbstractShortList implements ValueList<Short> {
	/**
	 * Set once in the constructor to Short.class and also used as the element type when iterables
	 * are converted to arrays.
	 */
	protected final Class<Short> type;
	/**
	 * The size of the data
	 */
	protected int size;
	/**
	 * The backing data array
	 */
	protected short[] items;
	/**
	 * The number of modifications to the array
	 */
	protected transient int modCount;

	/**
	 * Initializes an empty array with the specified capacity.
	 * 
	 * @param capacity
	 *            the capacity,
	 */
	protected AbstractShortList(final int capacity) {
		// A capacity of zero is accepted and gives an empty backing array; only negative values
		// are rejected.
		if (capacity < 0) {
			throw new IllegalArgumentException("capacity < 0");
		}
		items = newItems(capacity);
		type = Short.class;
	}

	/**
	 * Throws if the index lies outside 0..size (size itself is allowed).
	 */
	private void checkIndex(int index) {
		// The upper bound is inclusive so that insert and add positions can append at the end, for
		// example index 5 on a list of size 5.
		if (index < 0 || index > size) {
			throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
		}
	}

	private void checkElementIndex(int index) {
		// Element reads and writes need an existing slot, so size itself is excluded here, unlike
		// checkIndex.
		if (index < 0 || index >= size) {
			throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
		}
	}

	protected abstract short readShort(final int index);

	protected abstract void removeRangeUnchecked(final int index, final int count);

	@Override
	public void setRange(int index, Comparable[] values) {
		setArray(index, (Short[]) values);
	}
	
	public void setArray(int index, Short[] values) {
		Checks.checkNotNull(values, "values");
		this.checkIndex(index);
		final int count = values.length;
		// The last written slot, index + count - 1, must also lie in 0..size-1. For example, index 3
		// with count 2 writes slots 3 and 4, which needs size of at least 5.
		this.checkElementIndex(index + count - 1);
		copyIn(index, toPrimitive(values), count);
	}
	
	protected abstract void copyIn(final int destIndex, final short[] source, final int count);
	
	@Override
	public final double getDouble(int index) {
		// Widens the stored short to double with no rounding; any bounds checking is left to the
		// subclass's readShort.
		return readShort(index);
	}

	@Override
	public final Class<Short> getValueType() {
		return type;
	}

	public Short minValue() {
		// Reads the backing array directly over 0..size, so spare capacity beyond size never
		// affects the result.
		return SciListUtil.getInstance().min(this.items, 0, size);
	}

	@Override
	public Comparable getMinimum() {
		return minValue();
	}

	public Short maxValue() {
		return SciListUtil.getInstance().max(this.items, 0, size);
	}

	@Override
	public Comparable getMaximum() {
		return maxValue();
	}

	@Override
	public void inspectRange(int index, int length, ValueRange<Short> callback) {
		// getItemsArray returns the live backing array, so the callback sees current values rather
		// than a snapshot.
		final short[] source = getItemsArray();
		SciListUtil.getInstance().positiveRange(source, index, length, callback);
	}

	/**
	 * Creates a new primitive typed array, not bound to the underlying backing
	 * array
	 * 
	 * @param size
	 *            - the size of the array to create
	 * @return the new array
	 */
	protected short[] newItems(final int size) {
		return new short[size];
	}

	
	@Override
	public void setSize(int size) {
		// The value is assigned as given; nothing here compares it with items.length or bumps
		// modCount.
		this.size = size;
	}

	@Override
	public final short[] getItemsArray() {
		return getItemsArray(true);
	}

	@Override
	public short[] getItemsArray(boolean sync) {
		// The sync flag is ignored and the live array is returned, so writes into it change the
		// list directly.
		return this.items;
	}

	@Override
	public void removeRange(final int index, final int count) {
		// The start may equal size, and count must fit in what remains: with size 5 and index 3,
		// count can be 0 to 2.
		checkIndex(index);
		if (count < 0) {
			throw new IndexOutOfBoundsException("count");
		} else if (size - index < count) {
			throw new IndexOutOfBoundsException("count");
		}
		removeRangeUnchecked(index, count);
	}

	@Override
	public void add(int location, Short object) {
		insert(location, object);
	}

	@Override
	public boolean add(Short object) {
		return addBoxed(object);
	}

	public boolean addBoxed(Short value) {
		Checks.checkNotNull(value, "object");
		return addShort(value.shortValue());
	}

	protected abstract boolean addShort(final short value);

	@Override
	public boolean addAll(final Collection<? extends Short> collection) {
		// Unboxing happens before the subclass hook, so a null element fails here before any value
		// is added.
		final short[] primitive = toPrimitive(collection);
		return addShorts(primitive, primitive.length);
	}

	protected abstract boolean addShorts(final short[] extra, final int count);

	@Override
	public boolean contains(Object object) {
		return indexOf(object) != -1;
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		// An empty collection never enters the loop and so yields true.
		final Iterator<?> it = collection.iterator();
		while (it.hasNext()) {
			if (!contains(it.next())) {
				return false;
			}
		}
		return true;
	}

	public Short getBoxed(int location) {
		checkElementIndex(location);
		return readShort(location);
	}

	@Override
	public Short get(int location) {
		return getBoxed(location);
	}

	@Override
	public int indexOf(Object object) {
		// Null or non-Short arguments give -1 without scanning; Short values are compared as
		// primitives, so equal values match regardless of object identity.
		if (object != null && object instanceof Short) {
			final short val = (Short) object;
			for (int i = 0; i < size; i++) {
				if (val == readShort(i)) {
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
	public Iterator<Short> iterator() {
		return new Itr();
	}

	@Override
	public int lastIndexOf(Object object) {
		if (object != null && object instanceof Short) {
			final short val = (Short) object;
			// Scans from the end so that the last match is found first.
			for (int i = size - 1; i >= 0; i--) {
				if (val == readShort(i)) {
					return i;
				}
			}
		}
		return -1;
	}

	@Override
	public ListIterator<Short> listIterator() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ListIterator<Short> listIterator(int location) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Short remove(int location) {
		return removeAt(location);
	}

	/**
	 * Removes the object at the given location
	 * 
	 * @param location
	 *            - the position of the element to remove
	 * @return the removed object
	 */
	public Short removeAt(int location) {
		checkElementIndex(location);
		// The value is read before the removal, because afterwards the slot holds the next
		// element.
		final Short object = readShort(location);
		removeRangeUnchecked(location, 1);
		return object;
	}
	
	@Override
	public boolean remove(Object object) {
		Checks.checkNotNull(object, "object");
		final int index = indexOf(object);
		if (index != -1) {
			// Only the first occurrence found by indexOf is removed.
			removeRangeUnchecked(index, 1);
			return true;
		}
		return false;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		Checks.checkNotNull(collection, "collection");
		boolean modified = false;
		// Removal goes through the iterator so that its cursor and expected modification count
		// stay in step with each deletion.
		Iterator<?> it = iterator();
		while (it.hasNext()) {
			if (collection.contains(it.next())) {
				it.remove();
				modified = true;
			}
		}
		return modified;
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		Checks.checkNotNull(collection, "collection");
		boolean modified = false;
		Iterator<?> it = iterator();
		while (it.hasNext()) {
			if (!collection.contains(it.next())) {
				it.remove();
				modified = true;
			}
		}
		return modified;
	}

	protected abstract short setShort(final int index, final short value);

	@Override
	public Short set(int location, Short object) {
		return setValue(location, object);
	}

	public Short setValue(int location, Short object) {
		Checks.checkNotNull(object, "object");
		checkElementIndex(location);
		return setShort(location, object);
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public Object[] toArray() {
		final int resultSize = size;
		final Object[] result = new Object[resultSize];
		for (int i = 0; i < resultSize; i++) {
			result[i] = getBoxed(i);
		}
		return result;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public <T> T[] toArray(T[] array) {
		// A too-small array is replaced by a new one of the same component type with exactly size
		// slots; a larger array is filled from the start, and its slots beyond size keep their old
		// contents.
		if (array.length < size) {
			Class<?> ct = array.getClass().getComponentType();
			array = (T[]) Array.newInstance(ct, size);
		}
		final int resultSize = size;
		Object[] result = array;
		for (int i = 0; i < resultSize; i++) {
			result[i] = getBoxed(i);
		}
		return array;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes size, then the backing array length, then every backing slot widened to int,
		// including spare capacity beyond size; a reader must take the values back in this same
		// order.
		parcel.writeInt(size);
		int length = this.items.length;
		parcel.writeInt(length);
		int[] values = new int[length];
		for (int i = 0; i < length; i++) {
			values[i] = this.items[i];
		}
		parcel.writeIntArray(values);
	}


	protected abstract boolean insertShort(final int location, final short value);

	protected abstract boolean insertShorts(int location, final short[] extra, final int count);

	public void insert(int location, Short object) {
		Checks.checkNotNull(object, "object");
		// Location may equal size, which appends the value.
		checkIndex(location);
		insertShort(location, object);
	}

	@Override
	public boolean addAll(int location, Collection<? extends Short> collection) {
		checkIndex(location);
		final short[] primitive = toPrimitive(collection);
		return insertShorts(location, primitive, primitive.length);
	}

	private short[] toPrimitive(final Collection<? extends Short> collection) {
		Checks.checkNotNull(collection, "collection");
		// Sized from collection.size() up front, so the collection must yield exactly that many
		// elements during iteration.
		final short[] primitive = newItems(collection.size());
		int index = 0;
		for (final Short s : collection) {
			// Auto-unboxing a null element throws NullPointerException.
			primitive[index++] = s;
		}
		return primitive;
	}
	
	private short[] toPrimitive(final Short[]array) {
		Checks.checkNotNull(array, "array");
		final short[] primitive = new short[array.length];
		int index = 0;
		for (final Short s : array) {
			primitive[index++] = s;
		}
		return primitive;
	}

	public boolean addArray(Short[] array) {
		final short[] primitive = toPrimitive(array);
		return addShorts(primitive, primitive.length);
	}
	
	@Override
	public boolean addRange(final Comparable[] array) {
		return addArray((Short[])array);
	}

	@Override
	public boolean addRange(ValuesContainer<Short> values) {
		if (!(values instanceof ShortValues)) {
			throw new IllegalArgumentException("Values should be of type ShortValues");
		}
		final ShortValues shortValues = (ShortValues) values;
		// Passes the container's backing array together with its size as the count, so only that
		// leading part of the array is meant to be added.
		return addShorts(shortValues.getItemsArray(), shortValues.size());
	}

	@Override
	public boolean insertRange(final int location, final ValuesContainer<Short> values) {
		checkIndex(location);
		if (!(values instanceof ShortValues)) {
			throw new IllegalArgumentException("Values should be of type ShortValues");
		}
		final ShortValues shortValues = (ShortValues) values;
		return insertShorts(location, shortValues.getItemsArray(), shortValues.size());
	}

	public boolean insertArray(int location, Short[] array) {
		checkIndex(location);
		final short[] primitive = toPrimitive(array);
		return insertShorts(location, primitive, primitive.length);
	}

	@Override
	public boolean insertRange(int location, Comparable[] array) {
		return insertArray(location, (Short[])array);
	}

	@Override
	public void setRange(int index, ValuesContainer<Short> values) {
		checkIndex(index);
		if (!(values instanceof ShortValues)) {
			throw new IllegalArgumentException("Values should be of type ShortValues");
		}
		final ShortValues shortValues = (ShortValues) values;
		final int count = shortValues.size();
		// The last slot written, index + count - 1, must already exist; for index 2 and three
		// values, size must be at least 5.
		checkElementIndex(index + count - 1);
		copyIn(index, shortValues.getItemsArray(), count);
	}

	@Override
	public void setRange(int index, Iterable<Short> iterable) {
		Checks.checkNotNull(iterable, "iterable");
		checkIndex(index);
		// The iterable is first collected into a Short array so that its length is known for the
		// bounds check before anything is copied.
		final Short[] array = IterableUtils.toArray(iterable, this.type);
		final int count = array.length;
		checkElementIndex(index + count - 1);
		copyIn(index, toPrimitive(array), count);
	}

	@Override
	public boolean insertRange(int location, Iterable<Short> iterable) {
		checkIndex(location);
		Checks.checkNotNull(iterable, "iterable");
		// Collections take the addAll path, which checks the location again and unboxes directly
		// without an intermediate array.
		if (iterable instanceof Collection) {
			return addAll(location, (Collection) iterable);
		}
		final short[] primitive = toPrimitive(IterableUtils.toArray(iterable, this.type));
		return insertShorts(location, primitive, primitive.length);
	}

	@Override
	public boolean addRange(Iterable<Short> iterable) {
		Checks.checkNotNull(iterable, "iterable");
		if (iterable instanceof Collection) {
			return addAll((Collection<? extends Short>) iterable);
		}
		final short[] primitive = toPrimitive(IterableUtils.toArray(iterable, this.type));
		return addShorts(primitive, primitive.length);
	}

	@Override
	public void scanAll(ValueRange<Short> action) {
		// Visits only the first size slots of the backing array.
		SciListUtil.getInstance().range(this.items, 0, size, action);
	}

	@Override
	public void scanRange(int index, int count, ValueRange<Short> action) {
		final short[] source = getItemsArray();
		SciListUtil.getInstance().range(source, index, count, action);
	}
	
	@Override
	public int describeContents() {
		// No file descriptors are written to the parcel, so no content flags are reported.
		return 0;
	}

	/**
	 * Walks the list from index 0 upward, deriving the next index as size minus the number still
	 * left, so that a removal, which shrinks size, keeps the next index correct.
	 */
	class Itr implements Iterator<Short> {
		/**
		 * The expected modCount value
		 */
		private int expectedModCount;

		/**
		 * The number of elements left to return
		 */
		private int cursor;

		/**
		 * The index of the last element returned
		 */
		private int lastRet;

		private Itr() {
			expectedModCount = modCount;
			// Counts elements still to return, starting with all of them.
			cursor = size;
			// -1 means no element is available for removal, either before the first next call or
			// right after a remove.
			lastRet = -1;
		}

		@Override
		public boolean hasNext() {
			return cursor != 0;
		}

		public Short nextShort() {
			if (modCount != expectedModCount) {
				throw new ConcurrentModificationException();
			}
			if (cursor == 0) {
				throw new NoSuchElementException();
			}
			// With size 5 and cursor 5, this returns index 0 and leaves cursor at 4; after
			// removing index 0, size becomes 4 and the next call yields 4 - 4 = 0 again, which now
			// holds the former second element.
			final int cursor = (lastRet = size - this.cursor);
			this.cursor--;
			return getBoxed(cursor);
		}

		@Override
		public Short next() {
			return nextShort();
		}

		@Override
		public void remove() {
			if (modCount != expectedModCount) {
				throw new ConcurrentModificationException();
			}

			if (lastRet < 0) {
				throw new IllegalStateException();
			}
			// removeAt checks the index and reads the value before delegating the deletion to
			// removeRangeUnchecked.
			removeAt(lastRet);
			lastRet = -1;
			// Advances the shared modCount and matches the expected count to it, so this iterator
			// stays valid while any other open iterator will fail on its next call.
			expectedModCount = ++modCount;
		}
	}
}
