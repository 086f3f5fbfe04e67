/*
 * Stores a list of primitive bytes behind the generic ValueList<Byte> interface, holding values in
 * a byte array whose first size slots are the live elements. Public methods check indices with
 * checkIndex or checkPosition and turn boxed values, collections, iterables or ByteValues
 * containers into primitive arrays. They then call abstract hooks such as readByte, setByte,
 * addArray, insertArray, insertUnchecked and removeRangeUnchecked, which subclasses implement.
 * Scans and min/max queries go to SciListUtil over the live slots, and an inner iterator watches
 * modCount so removeAll and retainAll can delete while walking.
 */
package o;

import android.os.Parcel;

import com.ixvevio.core.model.ByteValues;
import com.ixvevio.data.model.SciListUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

abstract class AbstractByteList implements ValueList<Byte>
{
    /**
     * Backing storage; its length is the capacity and may exceed size, so only indices below size
     * hold live values.
     */
    protected byte[] items;
    /**
     * Set to Byte.class in the constructor and passed to IterableUtils.toArray when an iterable is
     * copied into a Byte[].
     */
    protected final Class<Byte> elementType;
    /**
     * Counter checked by ByteIterator; this class raises it only in the iterator's remove, and it
     * is not written by writeToParcel.
     */
    protected transient int modCount;
    /**
     * Number of live elements, and the upper bound for every loop and SciListUtil call in this
     * class.
     */
    protected int size;
    
    /**
     * Negative capacity is rejected before allocating. The array comes from newItems(), which
     * subclasses may override.
     */
    protected AbstractByteList(final int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity < 0");
        }
        this.items = this.newItems(capacity);
        this.elementType = Byte.class;
    }
    
    // Accepts positions from 0 up to and including the current size.
    private void checkPosition(final int i) {
        if (i < 0 || i > this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(i));
        }
    }
    
    // Accepts indices of live elements, from 0 up to but not including the current size.
    private void checkIndex(final int i) {
        if (i < 0 || i >= this.size) {
            throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(i));
        }
    }
    
    /**
     * Reads the value before removing it, because once removeRangeUnchecked shifts the later
     * elements, the slot at index holds a different value.
     */
    public Byte removeAt(final int index) {
        this.checkIndex(index);
        final byte value = this.readByte(index);
        this.removeRangeUnchecked(index, 1);
        return value;
    }
    
    @Override
    public final double getDouble(final int index) {
        // Widens the stored byte to a double, so -3 becomes -3.0.
        return this.readByte(index);
    }
    
    @Override
    public final Class<Byte> getValueType() {
        return this.elementType;
    }
    
    @Override
    public Comparable getMaximum() {
        return this.maxValue();
    }
    
    @Override
    public Comparable getMinimum() {
        return this.minValue();
    }
    
    @Override
    public void inspectRange(final int start, final int count, final ValueRange<Byte> consumer) {
        SciListUtil.getInstance().positiveRange(this.getItemsArray(), start, count, consumer);
    }
    
    @Override
    public void scanAll(final ValueRange<Byte> consumer) {
        // Passes the backing array with the live count, so unused capacity past size is not
        // scanned.
        SciListUtil.getInstance().range(this.items, 0, this.size, consumer);
    }
    
    @Override
    public void scanRange(final int start, final int count, final ValueRange<Byte> consumer) {
        SciListUtil.getInstance().range(this.getItemsArray(), start, count, consumer);
    }
    
    protected byte[] newItems(final int capacity) {
        return new byte[capacity];
    }
    
    protected abstract void removeRangeUnchecked(final int index, final int count);
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public final byte[] getItemsArray() {
        return this.getItemsArray(true);
    }
    
    public Byte minValue() {
        // Minimum over the live slots 0..size-1 only; capacity past size is ignored.
        return SciListUtil.getInstance().min(this.items, 0, this.size);
    }
    
    @Override
    public void setSize(final int size) {
        // Only the count changes; the backing array is neither resized nor cleared, so callers
        // must keep size within items.length.
        this.size = size;
    }
    
    @Override
    public void removeRange(final int index, final int count) {
        // index may equal size, and with count 0 that is an empty, accepted removal.
        this.checkPosition(index);
        if (count < 0) {
            throw new IndexOutOfBoundsException("count");
        }
        // Rejects a count that runs past the end: with size 5 and index 3, count 2 passes but
        // count 3 fails because 5 - 3 = 2 < 3.
        if (this.size - index < count) {
            throw new IndexOutOfBoundsException("count");
        }
        this.removeRangeUnchecked(index, count);
    }
    
    @Override
    public void add(final int index, final Byte value) {
        // The null check comes first because handing a null Byte on to insertByte would fail when
        // it is unboxed to byte.
        Checks.checkNotNull(value, "object");
        this.checkPosition(index);
        this.insertByte(index, value);
    }
    
    @Override
    public boolean add(final Byte value) {
        Checks.checkNotNull(value, "object");
        return this.addByte(value);
    }
    
    
    @Override
    public boolean addAll(final Collection<? extends Byte> c) {
        // The collection is copied into a primitive array sized by its size(), then appended in
        // its iteration order.
        final byte[] primitiveArray = this.toPrimitiveArray(c);
        return this.addArray(primitiveArray, primitiveArray.length);
    }
    
    @Override
    public boolean addRange(final ValuesContainer<Byte> values) {
        if (!(values instanceof ByteValues)) {
            throw new IllegalArgumentException("Values should be of type ByteValues");
        }
        final ByteValues byteValues = (ByteValues)values;
        // Only ByteValues sources are accepted, and only their first size() items are
        // appended.
        return this.addArray(byteValues.getItemsArray(), byteValues.size());
    }
    
    protected abstract boolean addArray(final byte[] values, final int count);
    
    public boolean addAllArray(final Byte[] array) {
        final byte[] primitiveArray = this.toPrimitiveArray(array);
        return this.addArray(primitiveArray, primitiveArray.length);
    }
    
    // Returns the backing array itself, not a copy.
    @Override
    public byte[] getItemsArray(final boolean copy) {
        return this.items;
    }
    
    @Override
    public void setRange(final int index, final Comparable[] array) {
        // The cast needs the runtime array to be a Byte[]; any other Comparable[] fails with a
        // ClassCastException.
        this.insertAll(index, (Byte[])array);
    }
    
    protected abstract boolean insertByte(final int index, final byte value);
    
    @Override
    public boolean addAll(final int index, final Collection<? extends Byte> c) {
        this.checkPosition(index);
        final byte[] primitiveArray = this.toPrimitiveArray(c);
        // The position is checked before conversion, so a bad index fails without iterating the
        // collection.
        return this.insertArray(index, primitiveArray, primitiveArray.length);
    }
    
    protected abstract boolean insertArray(final int index, final byte[] values, final int count);
    
    public boolean addAllArray(final int index, final Byte[] array) {
        this.checkPosition(index);
        final byte[] primitiveArray = this.toPrimitiveArray(array);
        return this.insertArray(index, primitiveArray, primitiveArray.length);
    }
    
    @Override
    public boolean insertRange(final int index, final Comparable[] array) {
        return this.addAllArray(index, (Byte[])array);
    }
    
    @Override
    public boolean insertRange(final int index, final ValuesContainer<Byte> values) {
        this.checkPosition(index);
        if (!(values instanceof ByteValues)) {
            throw new IllegalArgumentException("Values should be of type ByteValues");
        }
        final ByteValues byteValues = (ByteValues)values;
        // Only the container's first size() items are inserted, whatever the length of its backing
        // array.
        return this.insertArray(index, byteValues.getItemsArray(), byteValues.size());
    }
    
    @Override
    public boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }
    
    @Override
    public boolean containsAll(final Collection<?> collection) {
        final Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public Byte get(final int index) {
        return this.getElement(index);
    }
    
    public Byte getElement(final int index) {
        this.checkIndex(index);
        return this.readByte(index);
    }
    
    @Override
    public int indexOf(final Object o) {
        // A null or non-Byte argument is never found; a Byte is unboxed and compared as a
        // primitive against the live slots.
        if (o != null && o instanceof Byte) {
            final byte byteValue = (byte)o;
            for (int i = 0; i < this.size; ++i) {
                if (byteValue == this.readByte(i)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    protected abstract void insertUnchecked(final int index, final byte[] values, final int count);
    
    protected abstract byte readByte(final int index);
    
    protected abstract boolean addByte(final byte value);
    
    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }
    
    protected abstract byte setByte(final int index, final byte value);
    
    @Override
    public Iterator<Byte> iterator() {
        return new ByteIterator();
    }
    
    @Override
    public int lastIndexOf(final Object o) {
        if (o != null && o instanceof Byte) {
            final byte byteValue = (byte)o;
            // Scans from the last live slot down, so with contents 4, 7, 4 the value 4 gives 2
            // rather than 0.
            for (int i = this.size - 1; i >= 0; --i) {
                if (byteValue == this.readByte(i)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    @Override
    public ListIterator<Byte> listIterator() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public ListIterator<Byte> listIterator(final int index) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public Byte remove(final int index) {
        return this.removeAt(index);
    }
    
    @Override
    public boolean remove(final Object o) {
        Checks.checkNotNull(o, "object");
        // Only the first match is removed; with contents 4, 7, 4, removing 4 leaves 7, 4.
        final int indexOf = this.indexOf(o);
        if (indexOf != -1) {
            this.removeRangeUnchecked(indexOf, 1);
            return true;
        }
        return false;
    }
    
    @Override
    public boolean removeAll(final Collection<?> collection) {
        Checks.checkNotNull(collection, "collection");
        // Removal goes through the iterator so later positions stay aligned after each deletion;
        // changed records whether any element was dropped.
        final Iterator<Byte> iterator = this.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public boolean retainAll(final Collection<?> collection) {
        Checks.checkNotNull(collection, "collection");
        final Iterator<Byte> iterator = this.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            // Elements absent from the collection are dropped; an empty collection removes all
            // elements and returns true when the list was not empty.
            if (!collection.contains(iterator.next())) {
                iterator.remove();
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public Byte set(final int index, final Byte o) {
        return this.setElement(index, o);
    }
    
    @Override
    public int size() {
        return this.size;
    }
    
    @Override
    public Object[] toArray() {
        final int size = this.size;
        final Object[] array = new Object[size];
        for (int i = 0; i < size; ++i) {
            array[i] = this.getElement(i);
        }
        return array;
    }
    
    @Override
    public <E> E[] toArray(final E[] array) {
        E[] result = array;
        // The given array is reused when it holds at least size elements; otherwise a new array of
        // the same component type and length size is made.
        if (array.length < this.size) {
            result = (E[])Array.newInstance(array.getClass().getComponentType(), this.size);
        }
        for (int size = this.size, i = 0; i < size; ++i) {
            result[i] = (E)this.getElement(i);
        }
        return result;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Writes the live count, then the capacity, then the whole backing array, so unused slots
        // past size go into the parcel as well.
        parcel.writeInt(this.size);
        parcel.writeInt(this.items.length);
        parcel.writeByteArray(this.items);
    }
    
    @Override
    public boolean addRange(final Comparable[] array) {
        return this.addAllArray((Byte[])array);
    }
    
    @Override
    public void setRange(final int index, final Iterable<Byte> iterable) {
        Checks.checkNotNull(iterable, "iterable");
        this.checkPosition(index);
        // The iterable is first copied into a Byte[] so its length is known before anything is
        // written.
        final Byte[] values = IterableUtils.toArray(iterable, this.elementType);
        final int length = values.length;
        // The end of the filled range, index + length, must also lie within 0..size. With size
        // 4, index 3 and three values it is 6, which is rejected.
        this.checkPosition(index + length);
        this.insertUnchecked(index, this.toPrimitiveArray(values), length);
    }
    
    public void insertAll(final int index, final Byte[] array) {
        Checks.checkNotNull(array, "values");
        this.checkPosition(index);
        final int length = array.length;
        // Same end check as in setRange: index + length must not pass size.
        this.checkPosition(index + length);
        this.insertUnchecked(index, this.toPrimitiveArray(array), length);
    }
    
    @Override
    public void setRange(final int index, final ValuesContainer<Byte> values) {
        this.checkPosition(index);
        if (!(values instanceof ByteValues)) {
            throw new IllegalArgumentException("Values should be of type ByteValues");
        }
        final ByteValues byteValues = (ByteValues)values;
        final int count = byteValues.size();
        // The end of the range must be within 0..size; with size 4, index 2 and a container of 3
        // values the end is 5 and is rejected.
        this.checkPosition(index + count);
        this.insertUnchecked(index, byteValues.getItemsArray(), count);
    }
    
    @Override
    public boolean addRange(final Iterable<Byte> iterable) {
        Checks.checkNotNull(iterable, "iterable");
        // Collections go through addAll, which converts via size() and the iterator; other
        // iterables are first copied into a Byte[].
        if (iterable instanceof Collection) {
            return this.addAll((Collection<? extends Byte>)iterable);
        }
        final Byte[] values = IterableUtils.toArray(iterable, this.elementType);
        final byte[] primitiveArray = this.toPrimitiveArray(values);
        return this.addArray(primitiveArray, primitiveArray.length);
    }
    
    @Override
    public boolean insertRange(final int index, final Iterable<Byte> iterable) {
        this.checkPosition(index);
        // The index is checked before the null check, so an out-of-range index is reported even
        // when iterable is null.
        Checks.checkNotNull(iterable, "iterable");
        if (iterable instanceof Collection) {
            return this.addAll(index, (Collection<? extends Byte>)iterable);
        }
        final byte[] primitiveArray = this.toPrimitiveArray(IterableUtils.toArray(iterable, this.elementType));
        return this.insertArray(index, primitiveArray, primitiveArray.length);
    }
    
    public Byte maxValue() {
        return SciListUtil.getInstance().max(this.items, 0, this.size);
    }
    
    public Byte setElement(final int index, final Byte value) {
        // Rejects null before the index check, and returns whatever setByte gives back for the
        // slot.
        Checks.checkNotNull(value, "object");
        this.checkIndex(index);
        return this.setByte(index, value);
    }
    
    private byte[] toPrimitiveArray(final Collection<? extends Byte> collection) {
        Checks.checkNotNull(collection, "collection");
        // Allocated through newItems, so a subclass override decides the array; positions are
        // filled in iterator order.
        final byte[] array = this.newItems(collection.size());
        int n = 0;
        final Iterator<? extends Byte> iterator = collection.iterator();
        while (iterator.hasNext()) {
            array[n] = iterator.next().byteValue();
            ++n;
        }
        return array;
    }
    
    private byte[] toPrimitiveArray(final Byte[] array) {
        Checks.checkNotNull(array, "array");
        final byte[] result = new byte[array.length];
        int target = 0;
        for (int length = array.length, i = 0; i < length; ++i, ++target) {
            // Each element is unboxed here, so a null entry in the array throws a
            // NullPointerException.
            result[target] = array[i];
        }
        return result;
    }
    
    class ByteIterator implements Iterator<Byte>
    {
        /**
         * Snapshot of modCount; if the list changes other than through this iterator, the next
         * call throws ConcurrentModificationException.
         */
        private int expectedModCount;
        /**
         * Index of the element last handed out, or -1 when there is none to remove, at the start
         * or after a remove.
         */
        private int lastReturned;
        /**
         * Count of elements not yet returned; the next index is worked out as size - remaining
         * rather than stored.
         */
        private int remaining;
        
        private ByteIterator() {
            this.expectedModCount = AbstractByteList.this.modCount;
            this.remaining = AbstractByteList.this.size;
            this.lastReturned = -1;
        }
        
        public Byte nextByte() {
            if (AbstractByteList.this.modCount != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            if (this.remaining == 0) {
                throw new NoSuchElementException();
            }
            // Working from the end keeps positions right after removals: with size 5 and remaining
            // 5 this returns index 0, and after remove() shrinks size to 4 with remaining 4, the
            // next index is again 0, the element that moved into that slot.
            this.lastReturned = AbstractByteList.this.size - this.remaining;
            --this.remaining;
            return AbstractByteList.this.getElement(this.lastReturned);
        }
        
        @Override
        public boolean hasNext() {
            return this.remaining != 0;
        }
        
        @Override
        public Byte next() {
            return this.nextByte();
        }
        
        @Override
        public void remove() {
            if (AbstractByteList.this.modCount != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            // A second remove without a next() in between is refused, because lastReturned was
            // reset to -1.
            if (this.lastReturned < 0) {
                throw new IllegalStateException();
            }
            AbstractByteList.this.removeAt(this.lastReturned);
            this.lastReturned = -1;
            // Bumps modCount and resyncs the snapshot, so this iterator goes on while any other
            // open iterator will now fail its check.
            this.expectedModCount = ++AbstractByteList.this.modCount;
        }
    }
}
