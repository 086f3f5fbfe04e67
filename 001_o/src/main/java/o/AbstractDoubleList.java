/*
 * Stores doubles in a primitive double[] while offering a boxed Double list API, and leaves the
 * actual storage moves to subclasses. Public methods check for null and check bounds against size,
 * then turn their input (single values, DoubleValues containers, collections, iterables or arrays)
 * into a double[] and call the abstract raw hooks getRaw, setRaw, insertRaw, addRaw, insertArray,
 * appendArray, copyInto and removeAt. The fields size, items and modCount are shared with
 * subclasses and with the inner forward iterator, which compares modCount on every step. Min, max
 * and scan calls pass the backing array to SciListUtil.
 */
package o;

import android.os.Parcel;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.SciListUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

abstract class AbstractDoubleList implements ValueList<Double> {

    /**
     * Returns 0, the Parcelable flag value meaning the parcel carries no special objects such as
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Forward iterator over indexes 0 to size - 1. Because cursor counts the elements still to
     * return rather than a position, lastRet = size - cursor stays right after remove as long as
     * removeAt shrinks size by one. With size 3, next returns index 0 and leaves cursor at 2.
     * After removing it, size is 2, so the next call returns index 2 - 2 = 0, which is the element
     * that moved down.
     */
    class Itr implements Iterator<Double> {

        /**
         * Number of elements that next has not returned yet.
         */
        private int cursor = size;

        /**
         * Index of element returned by most recent call to next.
         * Reset to -1 if this element is deleted by a call to remove.
         */
        private int lastRet = -1;

        /**
         * The modCount value that the iterator believes that the backing
         * List should have.  If this expectation is violated, the iterator
         * has detected concurrent modification.
         */
        private int expectedModCount = modCount;

        private Itr() {
        }

        public Double nextDouble() {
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
        public Double next() {
            return nextDouble();
        }

        @Override
        public void remove() {
            if (modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            // A remove before any next, or a second remove after the same next, finds lastRet at
            // -1 and is rejected.
            if (lastRet < 0) {
                throw new IllegalStateException();
            }
            removeAt(lastRet);
            lastRet = -1;
            // Bumping modCount and copying it into expectedModCount in one step lets this iterator
            // carry on, while any other live Itr fails its next check. Within this class, this is
            // the only place modCount changes.
            expectedModCount = ++modCount;
        }
    }

    /**
     * Transient, and writeToParcel does not write it either, so the counter is not part of any
     * saved state.
     */
    protected transient int modCount;

    protected final Class<Double> type;
    /**
     * Number of live elements. Only indexes below it count as elements, so any slots in items at
     * or beyond it are spare capacity.
     */
    protected int size;
    protected double[] items;

    /**
     * A capacity of 0 is allowed and gives an empty backing array. The type is fixed to
     * Double.class and is later used to build Double[] arrays from iterables.
     */
    protected AbstractDoubleList(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        items = newItems(capacity);
        this.type = Double.class;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void setSize(int count) {
        // Writes count as given, with no check and no change to items.
        this.size = count;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public Double get(int index) {
        return getValue(index);
    }

    public Double getValue(int index) {
        checkExistingIndex(index);
        return getRaw(index);
    }

    /**
     * Unlike get, this skips checkExistingIndex, so any bounds handling is left to getRaw.
     */
    @Override
    public final double getDouble(int index) {
        return getRaw(index);
    }

    @Override
    public final Class<Double> getValueType() {
        return type;
    }

    protected abstract double getRaw(int index);

    public Double setValue(int index, Double object) {
        Checks.checkNotNull(object, "object");
        checkExistingIndex(index);
        return setRaw(index, object.doubleValue());
    }

    protected abstract double setRaw(int index, double object);

    /**
     * Accepts an insertion point, so size itself passes. With size 4, indexes 0 to 4 are accepted.
     */
    private void checkIndex(int index) {
        if (index < 0 || index > this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    /**
     * Accepts only existing elements. With size 4, indexes 0 to 3 pass and 4 throws.
     */
    private void checkExistingIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
        }
    }

    public void insert(int index, Double object) {
        Checks.checkNotNull(object, "object");
        checkIndex(index);
        insertRaw(index, object.doubleValue());
    }

    @Override
    public void add(int index, Double object) {
        insert(index, object);
    }

    @Override
    public void setRange(int index, ValuesContainer<Double> values) {
        checkIndex(index);

        if (values instanceof DoubleValues) {
            DoubleValues doubleValues = (DoubleValues) values;
            int size = doubleValues.size();
            // The end of the written range, index + size, must also pass. For index 2 and 3
            // values that is 5.
            checkIndex(index + size);
            copyInto(index, doubleValues.getItemsArray(), size);
        } else {
            throw new IllegalArgumentException("Values should be of type DoubleValues");
        }
    }

    protected abstract boolean insertRaw(int index, double object);

    public boolean append(Double object) {
        Checks.checkNotNull(object, "object");
        return addRaw(object.doubleValue());
    }

    @Override
    public boolean add(Double object) {
        return append(object);
    }

    protected abstract boolean addRaw(double object);

    @Override
    public boolean addRange(ValuesContainer<Double> values) {
        if (values instanceof DoubleValues) {
            DoubleValues doubleValues = (DoubleValues)values;
            // The count comes from size() rather than the array length, so appendArray is told how
            // many leading entries to take.
            return appendArray(doubleValues.getItemsArray(), doubleValues.size());
        }
        else {
            throw new IllegalArgumentException("Values should be of type DoubleValues");
        }
    }

    @Override
    public boolean insertRange(int index, ValuesContainer<Double> values) {
        checkIndex(index);

        if (values instanceof DoubleValues) {
            DoubleValues doubleValues = (DoubleValues)values;
            return insertArray(index, doubleValues.getItemsArray(), doubleValues.size());
        }
        else {
            throw new IllegalArgumentException("Values should be of type DoubleValues");
        }
    }

    @Override
    public boolean addAll(int index, Collection<? extends Double> collection) {
        checkIndex(index);
        double[] primitives = toPrimitive(collection);
        int size = primitives.length;
        return insertArray(index, primitives, size);
    }

    protected abstract boolean insertArray(int index, double[] objects, int count);

    @Override
    public boolean addAll(Collection<? extends Double> collection) {
        double[] primitives = toPrimitive(collection);
        int size = primitives.length;
        return appendArray(primitives, size);
    }

    protected abstract boolean appendArray(double[] objects, int count);

    @Override
    public void setRange(int index, Iterable<Double> coll) {
        Checks.checkNotNull(coll, "iterable");
        checkIndex(index);

        // The type field lets IterableUtils build a Double[] of the right runtime type.
        Double[] objects = IterableUtils.toArray(coll, type);
        int size = objects.length;
        // The write must end inside the current list, so setRange never grows it. With size 5 and
        // index 3, two values pass, but three give an end of 6 and throw.
        checkIndex(index + size);

        double[] primitives = toPrimitive(objects);
        copyInto(index, primitives, size);
    }

    @Override
    public boolean addRange(Iterable<Double> iterable) {
        Checks.checkNotNull(iterable, "iterable");
        // A Collection goes through addAll, which sizes the primitive array from size() instead of
        // first building a Double[].
        if (iterable instanceof Collection) {
            return addAll((Collection<? extends Double>) iterable);
        }

        Double[] objects = IterableUtils.toArray(iterable, type);
        double[] primitives = toPrimitive(objects);
        int size = primitives.length;
        return appendArray(primitives, size);
    }

    @Override
    public boolean insertRange(int index, Iterable<Double> iterable) {
        // The index is checked before the null check, so a bad index is reported even when the
        // iterable is also null.
        checkIndex(index);
        Checks.checkNotNull(iterable, "iterable");
        if (iterable instanceof Collection) {
            return addAll(index, (Collection<? extends Double>) iterable);
        }

        Double[] objects = IterableUtils.toArray(iterable, type);
        double[] primitives = toPrimitive(objects);
        return insertArray(index, primitives, primitives.length);
    }

    @Override
    public boolean addRange(Comparable[] values) {
        // The cast throws ClassCastException when the array's runtime type is not Double[], even
        // if every element is a Double.
        return appendArray((Double[]) values);
    }

    public boolean appendArray(Double[] objects) {
        double[] primitives = toPrimitive(objects);
        int size = primitives.length;
        return appendArray(primitives, size);
    }

    @Override
    public boolean insertRange(int index, Comparable[] values) {
        return insertArray(index, (Double[]) values);
    }

    public boolean insertArray(int index, Double[] objects) {
        checkIndex(index);

        double[] primitives = toPrimitive(objects);
        int size = primitives.length;
        return insertArray(index, primitives, size);
    }

    @Override
    public void setRange(int index, Comparable[] values) {
        setValues(index, (Double[]) values);
    }

    public void setValues(int index, Double[] objects) {
        Checks.checkNotNull(objects, "values");
        checkIndex(index);
        int size = objects.length;
        // Same end check as the iterable form. index plus the array length must not exceed size.
        checkIndex(index + size);
        double[] primitives = toPrimitive(objects);
        copyInto(index, primitives, size);
    }

    protected abstract void copyInto(int index, double[] primitives, int size);

    private double[] toPrimitive(Double[] objects) {
        Checks.checkNotNull(objects, "array");
        int size = objects.length;
        double[] primitives = new double[size];
        int p = 0;

        // Unboxing a null element throws NullPointerException before the array is handed on, so no
        // raw hook sees a partial conversion.
        for (double object : objects) {
            primitives[p++] = object;
        }

        return primitives;
    }

    private double[] toPrimitive(Collection<? extends Double> collection) {
        Checks.checkNotNull(collection, "collection");
        int size = collection.size();
        // Sized from size() up front and then filled in iteration order. Going through newItems
        // lets a subclass supply the array.
        double[] primitives = newItems(size);
        int start = 0;
        for (Double object : collection) {
            primitives[start++] = object;
        }
        return primitives;
    }

    /**
     * Used for both the backing store and temporary conversion buffers.
     */
    protected double[] newItems(int length) {
        return new double[length];
    }

    @Override
    public final double[] getItemsArray() {
        return this.getItemsArray(true);
    }

    /**
     * Returns the backing array itself, which can be longer than size.
     */
    @Override
    public double[] getItemsArray(boolean copy) {
        return this.items;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        int s = this.size;
        // A too-small array is replaced by a new one of the same component type with exactly size
        // slots. For example, a Double[0] argument with size 3 yields a new Double[3]. A larger
        // array is filled from index 0 and its later slots are left untouched.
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

    public Double maxValue() {
        // The window 0 to size keeps spare capacity out of the result.
        return SciListUtil.getInstance().max(this.items, 0, this.size);
    }

    public Double minValue() {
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
    public void inspectRange(int index, int count, ValueRange<Double> func) {
        // index and count are passed on without any check against size here.
        double[] array = this.getItemsArray();
        SciListUtil.getInstance().positiveRange(array, index, count, func);
    }

    @Override
    public void scanRange(int index, int count, ValueRange<Double> func) {
        double[] array = this.getItemsArray();
        SciListUtil.getInstance().range(array, index, count, func);
    }

    @Override
    public void scanAll(ValueRange<Double> func) {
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

    /**
     * Matches with primitive ==, so a NaN argument never matches (NaN != NaN), while 0.0 matches a
     * stored -0.0. Arguments that are not Doubles, such as Integer 1, return -1 even when 1.0 is
     * stored.
     */
    @Override
    public int indexOf(Object object) {
        if (object != null) {
            if (object instanceof Double) {
                double objectValue = ((Double) object).doubleValue();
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
    public Iterator<Double> iterator() {
        return new Itr();
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object != null) {
            if (object instanceof Double) {
                double objectValue = ((Double) object).doubleValue();
                // Starts at size and pre-decrements, so the first index tested is size - 1 and the
                // last is 0.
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
    public ListIterator<Double> listIterator() {
        // Only the forward Itr exists. Both list-iterator forms throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator<Double> listIterator(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Double remove(int location) {
        return removeAt(location);
    }

    @Override
    public boolean remove(Object object) {
        Checks.checkNotNull(object, "object");
        int index = indexOf(object);
        if (index != -1) {
            // Uses the two-argument hook directly, because indexOf has already produced a valid
            // index.
            removeAt(index, 1);
            return true;
        }
        return false;
    }

    @Override
    public void removeRange(int index, int count) {
        checkIndex(index);

        // count must lie between 0 and size - index. With size 5 and index 3, counts 0 to 2 pass
        // and 3 throws.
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
        // Removal goes through the iterator so its cursor stays in step with the shrinking list.
        // Membership is tested on boxed values, using the other collection's contains.
        Iterator<Double> e = iterator();
        while (e.hasNext()) {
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
        Iterator<Double> e = iterator();
        while (e.hasNext()) {
            // Same walk as removeAll with the test inverted. Every element the collection does not
            // contain is removed.
            if (!collection.contains(e.next())) {
                e.remove();
                result = true;
            }
        }

        return result;
    }

    @Override
    public Double set(int location, Double object) {
        return setValue(location, object);
    }

    public Double removeAt(int index) {
        checkExistingIndex(index);
        // The value is read before removal, because the slot holds a different element afterwards.
        double result = getRaw(index);
        removeAt(index, 1);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes size, then the full backing array length, then every slot of items including
        // spare capacity, so a reader must take these three values in the same order.
        dest.writeInt(this.size);
        dest.writeInt(this.items.length);
        dest.writeDoubleArray(this.items);
    }
}
