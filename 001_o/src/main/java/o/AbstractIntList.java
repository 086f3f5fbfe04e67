/*
 * Supplies a boxed List<Integer> view over a primitive int array, leaving the actual storage
 * changes to subclasses through the abstract getValueAt, setValueAt, addValue, insertValue,
 * addValues, insertValues, setValues and removeValues hooks. The public list, range and array
 * methods check nulls and indices, unbox their input into int arrays, then hand off to one of
 * those hooks. Element reads go through getValueAt within size, while scanning, min, max and
 * parceling work directly on the items array, with size as the live count. The inner iterator
 * finds its position from size and a remaining counter and guards against modCount changes; both
 * listIterator overloads throw UnsupportedOperationException.
 */
package o;

import android.os.Parcel;

import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.SciListUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

abstract class AbstractIntList implements ValueList<Integer> {

    protected final Class<Integer> type;
    /**
     * Count of live elements; items may be longer, and every index check and loop bound uses this
     * rather than items.length.
     */
    protected int size;
    /**
     * Compared by ItemIterator against its snapshot; the iterator's own remove increments it.
     */
    protected transient int modCount;
    /**
     * Backing storage returned by getItemsArray and scanned by the min, max and range helpers over
     * its first size slots.
     */
    protected int[] items;

    /**
     * A negative capacity is rejected before any allocation; zero yields an empty backing array.
     */
    protected AbstractIntList(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }

        // Allocation goes through the overridable newItems, so a subclass override runs here,
        // before the subclass's own fields are assigned.
        this.items = newItems(capacity);
        this.type = Integer.class;
    }

    protected abstract int getValueAt(int index);

    protected abstract void setValues(int index, int[] values, int length);

    protected abstract boolean addValues(int[] values, int length);

    protected abstract boolean insertValue(int index, int value);

    protected abstract int setValueAt(int index, int value);

    protected abstract boolean insertValues(int index, int[] values, int length);

    protected abstract void removeValues(int index, int count);

    protected abstract boolean addValue(int value);

    @Override
    public final Class<Integer> getValueType() {
        return type;
    }

    @Override
    public final double getDouble(int index) {
        // Widens the stored int; this method does no bounds check of its own, so range checking is
        // left to getValueAt.
        return getValueAt(index);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return 0 == this.size;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ItemIterator();
    }

    @Override
    public ListIterator<Integer> listIterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<Integer> listIterator(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray() {
        // Boxes each element through getItem, so every read is checked against size.
        final int count = this.size;
        Object[] array = new Object[count];
        for (int i = 0; i < count; i++) {
            array[i] = getItem(i);
        }
        return array;
    }

    @Override
    public <E> E[] toArray(E[] values) {
        E[] array;

        // An array that is too short is replaced by a new one of the same component type and exact
        // size; a longer array is filled in place, and slots from size onward keep whatever they
        // held.
        if (values.length < this.size) {
            Class<?> componentType = values.getClass().getComponentType();
            array = (E[])Array.newInstance(componentType, this.size);
        } else {
            array = values;
        }

        final int count = this.size;
        for (int i = 0; i < count; i++) {
            array[i] = (E) getItem(i);
        }

        return array;
    }

    @Override
    public final int[] getItemsArray() {
        return getItemsArray(true);
    }

    // Returns the backing array itself; the flag is not used here.
    @Override
    public int[] getItemsArray(boolean copy) {
        return this.items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the live count, then the capacity, then the whole backing array including slots
        // past size, so a reader must consume them in that order.
        parcel.writeInt(this.size);
        parcel.writeInt(this.items.length);
        parcel.writeIntArray(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void add(int index, Integer object) {
        insert(index, object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean add(Integer object) {
        return appendItem(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean addAll(Collection<? extends Integer> collection) {
        // Unboxing happens before the hook is called, so a null element fails during the copy and
        // nothing reaches addValues.
        int[] array = toIntArray(collection);
        return addValues(array, array.length);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean addAll(int index, Collection<? extends Integer> collection) {
        // Insertion positions run from 0 to size inclusive; an index equal to size appends at the
        // end.
        checkIndex(index);

        int[] array = toIntArray(collection);
        return insertValues(index, array, array.length);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object object) {
        // Null is rejected up front; a non-Integer gets -1 from indexOf and returns false. Only
        // the first match is removed.
        Checks.checkNotNull(object, "object");

        int index = indexOf(object);
        if (index != -1) {
            removeValues(index, 1);
            return true;
        }

        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean removeAll(Collection<?> collection) {
        Checks.checkNotNull(collection, "collection");

        boolean result = false;
        // Removal goes through the iterator so that its modCount snapshot stays in step; each
        // match is deleted one at a time through removeAt.
        Iterator<Integer> iterator = iterator();
        while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
                iterator.remove();
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        Checks.checkNotNull(collection, "collection");

        boolean result = false;
        Iterator<Integer> iterator = iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
                result = true;
            }
        }

        return result;
    }

    @Override
    public Integer remove(int index) {
        // An int argument selects this overload, which removes by position; an Integer argument
        // selects remove(Object), which removes by value.
        return removeAt(index);
    }

    @Override
    public Integer set(int index, Integer object) {
        return setItem(index, object);
    }

    @Override
    public Integer get(int index) {
        return getItem(index);
    }

    public void insert(int index, Integer value) {
        Checks.checkNotNull(value, "object");
        checkIndex(index);
        insertValue(index, value);
    }

    public boolean appendItem(Integer value) {
        Checks.checkNotNull(value, "object");
        return addValue(value);
    }

    public Integer setItem(int index, Integer value) {
        Checks.checkNotNull(value, "object");
        // Replacing needs an existing element, so unlike insert, an index equal to size is out of
        // range here.
        checkElementIndex(index);
        return setValueAt(index, value);
    }

    public Integer getItem(int index) {
        checkElementIndex(index);
        return getValueAt(index);
    }

    @Override
    public void scanAll(ValueRange<Integer> consumer) {
        // Only the first size slots of items are passed to the range helper.
        SciListUtil.getInstance().range(this.items, 0, this.size, consumer);
    }

    @Override
    public void removeRange(int index, int count) {
        // Example: with size 5 and index 3, a count of 0 to 2 passes, while a count of 3 fails
        // because 5 - 3 < 3. A count of 0 still reaches removeValues.
        checkIndex(index);

        if (count < 0) {
            throw new IndexOutOfBoundsException("count");
        }

        if ((this.size - index) < count) {
            throw new IndexOutOfBoundsException("count");
        }

        removeValues(index, count);
    }

    public Integer removeAt(int index) {
        checkElementIndex(index);

        int value = getValueAt(index);
        removeValues(index, 1);

        return value;
    }

    @Override
    public Comparable getMinimum() {
        return minValue();
    }

    @Override
    public Comparable getMaximum() {
        return maxValue();
    }

    @Override
    public boolean addRange(Comparable[] array) {
        // The cast succeeds only when the runtime array is an Integer[]; a Comparable[] that
        // happens to hold Integers throws ClassCastException.
        return appendArray((Integer[])array);
    }

    @Override
    public boolean insertRange(int index, Comparable[] array) {
        return insertArrayAt(index, (Integer[])array);
    }

    @Override
    public void setRange(int sourcePos, Comparable[] values) {
        replaceArray(sourcePos, (Integer[])values);
    }

    @Override
    public void setRange(int index, ValuesContainer<Integer> list) {
        checkIndex(index);

        // Only IntegerValues sources are accepted, so that their int array can be passed straight
        // to setValues without unboxing.
        if (!(list instanceof IntegerValues)) {
            throw new IllegalArgumentException("Values should be of type IntegerValues");
        }

        IntegerValues values = (IntegerValues) list;

        int count = values.size();
        // The last written slot must also be below count. Example: index 2 with 3 values needs
        // index 4 to be below count. An empty source at index 0 gives -1 and throws.
        checkElementIndex(index + count - 1);
        setValues(index, values.getItemsArray(), count);
    }

    @Override
    public void setRange(int index, Iterable<Integer> iterable) {
        Checks.checkNotNull(iterable, "iterable");
        checkIndex(index);

        // The iterable is drained into an Integer[] first, so its length is known before the
        // end-of-range check.
        Integer[] values = IterableUtils.toArray(iterable, type);

        int count = values.length;
        checkElementIndex(index + count - 1);
        setValues(index, toIntArray(values), count);
    }

    @Override
    public boolean addRange(Iterable<Integer> iterable) {
        Checks.checkNotNull(iterable, "iterable");

        // Collections take the addAll path, which sizes the int array from size(); other iterables
        // are first collected into an Integer[].
        if (iterable instanceof Collection) {
            return addAll((Collection) iterable);
        }

        int[] array = toIntArray(IterableUtils.toArray(iterable, type));
        return addValues(array, array.length);
    }

    @Override
    public boolean insertRange(int index, Iterable<Integer> iterable) {
        // The index is checked before the null check here, so a bad index is reported ahead of a
        // null iterable.
        checkIndex(index);
        Checks.checkNotNull(iterable, "iterable");

        if (iterable instanceof Collection) {
            return addAll(index, (Collection) iterable);
        }

        int[] array = toIntArray(IterableUtils.toArray(iterable, type));
        return insertValues(index, array, array.length);
    }

    @Override
    public void inspectRange(int offset, int count, ValueRange<Integer> consumer) {
        // Offset and count go to the helper as given, together with the full backing array rather
        // than only its first size slots.
        int[] array = getItemsArray();
        SciListUtil.getInstance().positiveRange(array, offset, count, consumer);
    }

    @Override
    public void scanRange(int offset, int count, ValueRange<Integer> consumer) {
        int[] array = getItemsArray();
        SciListUtil.getInstance().range(array, offset, count, consumer);
    }

    @Override
    public boolean addRange(ValuesContainer<Integer> values) {
        if (!(values instanceof IntegerValues)) {
            throw new IllegalArgumentException("Values should be of type IntegerValues");
        }

        IntegerValues intArrayValues = (IntegerValues) values;
        // The source's size() is passed as the length, so only its live prefix is appended even
        // when its backing array is longer.
        return addValues(intArrayValues.getItemsArray(), intArrayValues.size());
    }

    @Override
    public boolean insertRange(int index, ValuesContainer<Integer> values) {
        checkIndex(index);

        if (!(values instanceof IntegerValues)) {
            throw new IllegalArgumentException("Values should be of type IntegerValues");
        }

        IntegerValues intArrayValues = (IntegerValues) values;
        return insertValues(index, intArrayValues.getItemsArray(), intArrayValues.size());
    }

    @Override
    public int indexOf(Object object) {
        // Compares unboxed ints through getValueAt; null or any non-Integer, such as a Long
        // holding 1, is never found.
        if (null != object && object instanceof Integer) {
            int value = (Integer)object;

            for (int i = 0; i < this.size; i++) {
                if (value == getValueAt(i)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (null != object && object instanceof Integer) {
            int value = (Integer)object;

            // Scans backward from size - 1, so an empty list skips the loop and returns -1.
            for (int i = this.size - 1; i >= 0; i--) {
                if (value == getValueAt(i)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public void setSize(int count) {
        // Only the count is replaced; the backing array is neither grown nor cleared.
        this.size = count;
    }

    public boolean appendArray(Integer[] array) {
        int[] values = toIntArray(array);
        return addValues(values, values.length);
    }

    public boolean insertArrayAt(int index, Integer[] array) {
        checkIndex(index);

        int[] values = toIntArray(array);
        return insertValues(index, values, values.length);
    }

    public void replaceArray(int index, Integer[] values) {
        Checks.checkNotNull(values, "values");
        checkIndex(index);

        int count = values.length;
        checkElementIndex(index + count - 1);
        setValues(index, toIntArray(values), count);
    }

    public Integer minValue() {
        // Bounded by size, so leftover capacity slots never affect the result.
        return SciListUtil.getInstance().min(this.items, 0, this.size);
    }

    public Integer maxValue() {
        return SciListUtil.getInstance().max(this.items, 0, this.size);
    }

    protected int[] newItems(int size) {
        return new int[size];
    }

    private int[] toIntArray(Collection<? extends Integer> collection) {
        Checks.checkNotNull(collection, "collection");

        // Sized from collection.size() before iterating; the allocation goes through the
        // overridable newItems.
        int[] result = newItems(collection.size());

        int i = 0;
        for (Integer o : collection) {
            result[i++] = o;
        }

        return result;
    }

    private int[] toIntArray(Integer[] array) {
        Checks.checkNotNull(array, "array");

        int[] result = new int[array.length];

        int i = 0;
        // Each element is auto-unboxed, so a null entry throws NullPointerException here.
        for (int e : array) {
            result[i++] = e;
        }

        return result;
    }

    private void checkIndex(int index) {
        // Allows index == size, which is the insertion point just past the end.
        if (index < 0 || index > this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    private void checkElementIndex(int index) {
        // Excludes size, so only existing elements pass.
        if (index < 0 || index >= this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    /**
     * Captures size and modCount at creation; the current position is derived from them rather
     * than stored.
     */
    class ItemIterator implements Iterator<Integer> {
        private int lastReturned = -1;
        private int remaining = size;

        private int expectedModCount = modCount;

        private ItemIterator() {}

        public Integer nextItem() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }

            if (remaining == 0) {
                throw new NoSuchElementException();
            }

            // The index is size minus remaining. Example: with size 4 and remaining 4 this gives
            // 0; if that element is then removed and removeValues shrinks size to 3, remaining is
            // 3 and the next call again gives 0, the element that moved into the gap.
            int returned = lastReturned = size - remaining;
            --remaining;

            return getItem(returned);
        }

        @Override
        public boolean hasNext() {
            return remaining != 0;
        }

        @Override
        public Integer next() {
            return nextItem();
        }

        @Override
        public void remove() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }

            // Remove is allowed once per next; lastReturned is reset to -1 afterwards, so a second
            // remove throws IllegalStateException.
            if (lastReturned < 0) {
                throw new IllegalStateException();
            }

            removeAt(lastReturned);

            lastReturned = -1;
            // Increments modCount and resyncs this iterator's snapshot, so this iterator keeps
            // working while any other open iterator fails on its next call.
            expectedModCount = ++modCount;
        }
    }
}
