/*
 * Implements the list, range, search and parcel operations of a float-valued ValueList on top of a
 * primitive float array, leaving the raw reads, writes, inserts, bulk copies and removals to
 * abstract methods. Most public methods check indexes and null arguments, unbox Float input into a
 * float array and only then call one of those raw methods, so a rejected call changes nothing.
 * size counts the used slots of items, and reads, searches and min/max stop at it. Itr uses the
 * shared modCount to notice changes and supports removal while iterating.
 */
package o;

import android.os.Parcel;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.SciListUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List of float values over a float array, the float counterpart of AbstractDoubleList (see
 * ArrayHelper.FloatList).
 */
abstract class AbstractFloatList implements ValueList<Float> {
    /**
     * Returns 0 because the parcel carries only ints and a float array, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * cursor counts the elements still to be returned, and the index is derived as size minus
     * cursor. With size 3, cursor falls 3, 2, 1 and the indexes returned are 0, 1, 2. If remove()
     * at index 0 shrinks size to 2, cursor 2 again yields index 0, which now holds the former
     * second element, so removal needs no cursor adjustment.
     */
    class Itr implements Iterator<Float> {
        private int cursor = size;
        private int lastRet = -1;
        /**
         * Snapshot of modCount taken when the iterator is created; remove() refreshes it after its
         * own change, so only changes made elsewhere trip the check.
         */
        private int expectedModCount = modCount;

        private Itr() {
        }

        public Float nextFloat() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            int i = cursor;
            if (i == 0) {
                throw new NoSuchElementException();
            }
            lastRet = size + 0 - i;
            cursor--;
            return getValue(lastRet);
        }

        @Override
        public boolean hasNext() {
            return cursor != 0;
        }

        @Override
        public Float next() {
            return nextFloat();
        }

        @Override
        public void remove() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            // lastRet goes back to -1 after each removal, so two remove() calls without next() in
            // between throw IllegalStateException.
            if (lastRet < 0) {
                throw new IllegalStateException();
            }
            removeAt(lastRet);
            lastRet = -1;
            // Bumps the shared counter and resyncs only this iterator, so any other open iterator
            // fails its next check.
            expectedModCount = ++modCount;
        }
    }

    /**
     * In this class only Itr.remove increments it; iterators notice other changes only if the code
     * making them bumps it too.
     */
    protected transient int modCount;
    protected final Class<Float> type;
    protected int size;
    /**
     * Backing storage whose length is the capacity; it can be longer than size, and slots at or
     * past size are not list elements.
     */
    protected float[] items;
    protected AbstractFloatList(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        items = newItems(capacity);
        this.type = Float.class;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void setSize(int count) {
        this.size = count;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public Float get(int index) {
        return getValue(index);
    }

    public Float getValue(int index) {
        checkElementIndex(index);
        return getRaw(index);
    }
    @Override
    public final double getDouble(int index) {
        return getRaw(index);
    }

    @Override
    public final Class<Float> getValueType() {
        return type;
    }

    protected abstract float getRaw(int index);

    public Float setValue(int index, Float object) {
        Checks.checkNotNull(object, "object");
        checkElementIndex(index);
        return setRaw(index, object.floatValue());
    }

    protected abstract float setRaw(int index, float object);
    /**
     * Allows index == size, the slot just after the last element, which inserts and appends need;
     * with size 4 the valid range is 0 through 4.
     */
    private void checkIndex(int index) {
        if (index < 0 || index > this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    /**
     * With size 4 the valid range is 0 through 3; an empty list rejects every index.
     */
    private void checkElementIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    public void insert(int index, Float object) {
        Checks.checkNotNull(object, "object");
        checkIndex(index);
        insertRaw(index, object.floatValue());
    }

    @Override
    public void add(int index, Float object) {
        insert(index, object);
    }

    @Override
    public void setRange(int index, ValuesContainer<Float> values) {
        checkIndex(index);
        if (values instanceof FloatValues) {
            FloatValues floatValues = (FloatValues) values;
            int size = floatValues.size();
            // The local size is the number of incoming values, not the list's length. The write
            // must land on existing elements: in a list of 5 at index 3, two values end at index 4
            // and pass, while three would end at 5 and throw. An empty container gives a last
            // index of index - 1, so at index 0 it throws.
            checkElementIndex(index + size - 1);
            copyInto(index, floatValues.getItemsArray(), size);
        } else {
            throw new IllegalArgumentException("Values should be of type FloatValues");
        }
    }

    protected abstract boolean insertRaw(int index, float object);

    public boolean append(Float object) {
        Checks.checkNotNull(object, "object");
        return addRaw(object.floatValue());
    }

    @Override
    public boolean add(Float object) {
        return append(object);
    }

    protected abstract boolean addRaw(float object);

    @Override
    public boolean addRange(ValuesContainer<Float> values) {
        if (values instanceof FloatValues) {
            FloatValues floatValues = (FloatValues)values;
            // The raw array goes through together with size(), the container's element count, as
            // the number of values to append.
            return appendArray(floatValues.getItemsArray(), floatValues.size());
        }
        else {
            throw new IllegalArgumentException("Values should be of type FloatValues");
        }
    }

    @Override
    public boolean insertRange(int index, ValuesContainer<Float> values) {
        checkIndex(index);

        if (values instanceof FloatValues) {
            FloatValues floatValues = (FloatValues)values;
            return insertArray(index, floatValues.getItemsArray(), floatValues.size());
        }
        else {
            throw new IllegalArgumentException("Values should be of type FloatValues");
        }
    }

    @Override
    public boolean addAll(int index, Collection<? extends Float> collection) {
        checkIndex(index);
        // The collection is unboxed into a new array first, so a null element throws
        // NullPointerException before anything is inserted.
        float[] primitives = toPrimitive(collection);
        int size = primitives.length;
        return insertArray(index, primitives, size);
    }

    protected abstract boolean insertArray(int index, float[] objects, int count);

    @Override
    public boolean addAll(Collection<? extends Float> collection) {
        float[] primitives = toPrimitive(collection);
        int size = primitives.length;
        return appendArray(primitives, size);
    }

    protected abstract boolean appendArray(float[] objects, int count);

    @Override
    public void setRange(int index, Iterable<Float> coll) {
        Checks.checkNotNull(coll, "iterable");
        checkIndex(index);

        Float[] objects = IterableUtils.toArray(coll, type);
        int size = objects.length;
        checkElementIndex(index + size - 1);

        float[] primitives = toPrimitive(objects);
        copyInto(index, primitives, size);
    }

    @Override
    public boolean addRange(Iterable<Float> iterable) {
        Checks.checkNotNull(iterable, "iterable");
        // A Collection goes to addAll; any other iterable is first copied into a Float[] and then
        // unboxed.
        if (iterable instanceof Collection) {
            return addAll((Collection<? extends Float>) iterable);
        }

        Float[] objects = IterableUtils.toArray(iterable, type);
        float[] primitives = toPrimitive(objects);
        int size = primitives.length;
        return appendArray(primitives, size);
    }

    @Override
    public boolean insertRange(int index, Iterable<Float> iterable) {
        checkIndex(index);
        Checks.checkNotNull(iterable, "iterable");
        if (iterable instanceof Collection) {
            return addAll(index, (Collection<? extends Float>) iterable);
        }

        Float[] objects = IterableUtils.toArray(iterable, type);
        float[] primitives = toPrimitive(objects);
        return insertArray(index, primitives, primitives.length);
    }

    @Override
    public boolean addRange(Comparable[] values) {
        // The cast needs an array whose runtime type is Float[]; a Comparable[] that merely holds
        // Float values throws ClassCastException, and insertRange and setRange behave the same
        // way.
        return appendArray((Float[]) values);
    }

    public boolean appendArray(Float[] objects) {
        float[] primitives = toPrimitive(objects);
        int size = primitives.length;
        return appendArray(primitives, size);
    }

    @Override
    public boolean insertRange(int index, Comparable[] values) {
        return insertArray(index, (Float[]) values);
    }

    public boolean insertArray(int index, Float[] objects) {
        checkIndex(index);

        float[] primitives = toPrimitive(objects);
        int size = primitives.length;
        return insertArray(index, primitives, size);
    }

    @Override
    public void setRange(int index, Comparable[] values) {
        setValues(index, (Float[]) values);
    }

    public void setValues(int index, Float[] objects) {
        Checks.checkNotNull(objects, "values");
        checkIndex(index);
        int size = objects.length;
        checkElementIndex(index + size - 1);
        // A null entry throws NullPointerException during unboxing, after the bounds checks have
        // passed but before copyInto changes anything.
        float[] primitives = toPrimitive(objects);
        copyInto(index, primitives, size);
    }

    protected abstract void copyInto(int index, float[] primitives, int size);
    private float[] toPrimitive(Float[] objects) {
        Checks.checkNotNull(objects, "array");
        int size = objects.length;
        float[] primitives = new float[size];
        int p = 0;

        for (float object : objects) {
            primitives[p++] = object;
        }

        return primitives;
    }
    private float[] toPrimitive(Collection<? extends Float> collection) {
        Checks.checkNotNull(collection, "collection");
        int size = collection.size();
        float[] primitives = newItems(size);
        int start = 0;
        for (Float object : collection) {
            primitives[start++] = object;
        }
        return primitives;
    }

    protected float[] newItems(int length) {
        return new float[length];
    }

    @Override
    public final float[] getItemsArray() {
        return this.getItemsArray(true);
    }

    @Override
    public float[] getItemsArray(boolean copy) {
        return this.items;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        // An array that is too short is replaced by a new one of the same component type and
        // exactly size long. An array long enough is filled from index 0, and its later slots are
        // left as they were.
        int s = this.size;
        if (array.length < s) {
            @SuppressWarnings("unchecked")
            T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(),
                    s);
            array = newArray;
        }
        for (int i = 0; i < s; i++) {
            @SuppressWarnings("unchecked")
            T t = (T) getValue(i);
            array[i] = t;
        }
        return array;
    }

    @Override
    public Object[] toArray() {
        int s = this.size;
        Object[] result = new Object[s];
        for (int i = 0; i < s; i++) {
            result[i] = getValue(i);
        }
        return result;
    }

    public Float maxValue() {
        return SciListUtil.getInstance().max(this.items, 0, this.size);
    }

    public Float minValue() {
        return SciListUtil.getInstance().min(this.items, 0, this.size);
    }

    @Override
    public Comparable getMaximum() {
        return maxValue();
    }

    @Override
    public Comparable getMinimum() {
        return minValue();
    }

    @Override
    public void inspectRange(int index, int count, ValueRange<Float> func) {
        float[] array = this.getItemsArray();
        SciListUtil.getInstance().positiveRange(array, index, count, func);
    }

    @Override
    public void scanRange(int index, int count, ValueRange<Float> func) {
        float[] array = this.getItemsArray();
        SciListUtil.getInstance().range(array, index, count, func);
    }

    @Override
    public void scanAll(ValueRange<Float> func) {
        SciListUtil.getInstance().range(this.items, 0, this.size, func);
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        for (Object object : collection) {
            if (!contains(object)) {
                return false;
            }
        }
        return true;
    }
    @Override
    public int indexOf(Object object) {
        if (object != null) {
            if (object instanceof Float) {
                // Matching uses the primitive ==, so NaN is never found and 0.0f matches -0.0f;
                // any argument that is not a Float, such as a Double with the same value, gives
                // -1.
                float objectValue = (Float) object;
                for (int i = 0; i < this.size; i++) {
                    if (objectValue == getRaw(i)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public Iterator<Float> iterator() {
        return new Itr();
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object != null) {
            if (object instanceof Float) {
                float objectValue = (Float) object;
                for (int i = this.size - 0; --i >= 0;) {
                    if (objectValue == getRaw(i)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public ListIterator<Float> listIterator() {
        // Both listIterator overloads throw, so List default methods built on listIterator, such
        // as sort and replaceAll, also throw on this list.
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<Float> listIterator(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Float remove(int location) {
        // Removes by position; a boxed Float argument selects remove(Object) instead and removes
        // by value, first occurrence only.
        return removeAt(location);
    }

    @Override
    public boolean remove(Object object) {
        Checks.checkNotNull(object, "object");
        int index = indexOf(object);
        if (index != -1) {
            removeAt(index, 1);
            return true;
        }
        return false;
    }

    @Override
    public void removeRange(int index, int count) {
        // index may equal size only when count is 0; with size 5 and index 3, count 2 removes the
        // last two elements, while count 3 throws.
        checkIndex(index);
        if (count < 0) {
            throw new IndexOutOfBoundsException("count");
        }
        else if ((this.size - index) < count) {
            throw new IndexOutOfBoundsException("count");
        }

        removeAt(index, count);
    }

    protected abstract void removeAt(int index, int count);


    @Override
    public boolean removeAll(Collection<?> collection) {
        Checks.checkNotNull(collection, "collection");
        boolean result = false;
        Iterator<Float> e = iterator();
        while (e.hasNext()) {
            // Membership here follows the collection's own equality on boxed values, and
            // Float.equals treats NaN as equal to NaN, unlike indexOf; retainAll uses the same
            // test.
            if (collection.contains(e.next())) {
                e.remove();
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        Checks.checkNotNull(collection, "collection");

        boolean result = false;
        Iterator<Float> e = iterator();
        while (e.hasNext()) {
            if (!collection.contains(e.next())) {
                e.remove();
                result = true;
            }
        }

        return result;
    }

    @Override
    public Float set(int location, Float object) {
        return setValue(location, object);
    }

    public Float removeAt(int index) {
        checkElementIndex(index);
        // The value is read before removal, because the removal may shift later elements into this
        // slot.
        float result = getRaw(index);
        removeAt(index, 1);
        return result;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes size, then the capacity, then the whole backing array with its unused slots, so a
        // reader has to consume them in this order.
        dest.writeInt(this.size);
        dest.writeInt(this.items.length);
        dest.writeFloatArray(this.items);
    }
}
