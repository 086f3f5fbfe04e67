/*
 * A growable list of primitive long values exposed through the boxed Long list interface
 * ValueList, with the actual storage moves left to subclasses through abstract hooks such as
 * getValue, setValue, insertValue, addArray, addArrayAt, insertArray and removeValues. Public
 * methods check indices and null arguments, turn boxed inputs (arrays, collections, iterables,
 * LongValues) into long[] buffers, and pass them to those hooks. Iteration goes through the inner
 * Itr, which counts remaining elements and compares modCount to detect changes made outside it.
 * Minimum, maximum and range scans hand the backing array plus a start and count to SciListUtil,
 * and parceling writes the size followed by the whole backing array.
 */
package core;

import android.os.Parcel;

import com.ixvevio.core.model.LongValues;
import com.ixvevio.data.model.SciListUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import o.Checks;
import o.IterableUtils;
import o.ValueList;
import o.ValueRange;
import o.ValuesContainer;

public abstract class AbstractLongList implements ValueList<Long> {
   /**
    * Number of valid elements at the front of items; items.length can be larger, and slots from
    * size onward are ignored by the index checks, searches, min/max and scanAll.
    */
   protected int size;
   /**
    * Compared by Itr against the value it captured at creation; Itr.remove is the only place in
    * this class that increments it. Being transient, Java serialization skips it, and
    * writeToParcel does not write it either.
    */
   protected transient int modCount;
   /**
    * Backing storage, handed by reference to SciListUtil and to the Parcel.
    */
   protected long[] items;
   protected final Class<Long> type;

   /**
    * Rejects a negative capacity before allocating; size starts at the int default of 0, so the
    * new list is empty whatever its capacity.
    */
   protected AbstractLongList(int capacity) {
       if (capacity < 0) {
           throw new IllegalArgumentException("capacity < 0");
       } else {
           this.items = newItems(capacity);
           this.type = Long.class;
       }
   }

   /**
    * This base version returns the backing array itself whatever the flag, so its length may
    * exceed size.
    */
   @Override
   public long[] getItemsArray(boolean shrink) {
       return this.items;
   }

   protected abstract long setValue(int index, long value);

   /**
    * Accepts index == size, the position just after the last element, so it suits insertion points
    * and span ends; for example, size 4 allows 0..4.
    */
   private void checkElementIndex(int index) {
       if ((index < 0) || (index > size)) {
           throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
       }
   }

   /**
    * Stricter than checkElementIndex: only 0..size-1 pass, for reads, writes and single removals.
    */
   private void checkExistingIndex(int index) {
       if ((index < 0) || (index >= size)) {
           throw new ArrayIndexOutOfBoundsException("SciList: index is out of bounds - " + Integer.toString(index));
       }
   }

   protected abstract boolean insertValue(int index, long value);


   protected abstract void insertArray(int index, long[] array, int itemCount);

   @Override
   public void setRange(int index, Iterable<Long> iterable) {
       Checks.checkNotNull(iterable, "iterable");
       // Both the start and the end of the span must lie within the current elements; with size 5,
       // index 3 and 3 values, the end check on 6 throws.
       this.checkElementIndex(index);
       Long[] array = IterableUtils.toArray(iterable, this.type);
       int length = array.length;
       this.checkElementIndex(index + length);
       this.insertArray(index, this.toLongArray(array), length);

   }

   protected abstract boolean addValue(long value);

   protected abstract boolean addArray(long[] array, int itemCount);

   @Override
   public void setRange(int index, ValuesContainer<Long> values) {
       this.checkElementIndex(index);
       if (!(values instanceof LongValues)) {
           throw new IllegalArgumentException("Values should be of type LongValues");
       } else {
           LongValues longValues = (LongValues)values;
           int valuesCount = longValues.size();
           this.checkElementIndex(index + valuesCount);
           // Only the first valuesCount entries of the container's array are used, since that
           // array may be longer than its size.
           this.insertArray(index, longValues.getItemsArray(), valuesCount);
       }
   }

   public Long removeAt(int index) {
       this.checkExistingIndex(index);
       // The value is read before removeValues runs, because the removal shifts later elements
       // into this slot.
       long oldValue = this.getValue(index);
       this.removeValues(index, 1);
       return oldValue;
   }

   protected abstract void removeValues(int index, int count);

   @Override
   public void setRange(int index, Comparable[] values) {
       Checks.checkNotNull(values, "values");
       this.checkElementIndex(index);
       int count = values.length;
       this.checkElementIndex(index + count);
       // The cast requires the array's runtime type to be Long[]; a Comparable[] that merely holds
       // Longs throws ClassCastException.
       this.insertArray(index, this.toLongArray((Long[]) values), count);
   }

   @Override
   public boolean insertRange(int index, ValuesContainer<Long> values) {
       this.checkElementIndex(index);
       if (!(values instanceof LongValues)) {
           throw new IllegalArgumentException("Values should be of type LongValues");
       } else {
           LongValues longValues = (LongValues)values;
           // Unlike setRange, there is no end check on index + count, since an insertion grows the
           // list.
           return this.addArrayAt(index, longValues.getItemsArray(), longValues.size());
       }
   }

   protected abstract boolean addArrayAt(int index, long[] array, int itemCount);

   @Override
   public boolean addRange(Comparable[] values) {
       return this.addAllArrayValues((Long[]) values);
   }

   public boolean addAllArrayValues(Long[] values) {
       long[] longValues = this.toLongArray(values);
       return this.addArray(longValues, longValues.length);
   }

   @Override
   public boolean addRange(ValuesContainer<Long> values) {
       if (!(values instanceof LongValues)) {
           throw new IllegalArgumentException("Values should be of type LongValues");
       } else {
           LongValues longValues = (LongValues)values;
           return this.addArray(longValues.getItemsArray(), longValues.size());
       }
   }

   @Override
   public void setSize(int size) {
       // No check against items.length happens here, so callers must keep size within the backing
       // array for the index checks and scans to stay in bounds.
       this.size = size;
   }

   @Override
   public void removeRange(int index, int count) {
       this.checkElementIndex(index);
       // Rejects a negative count and any count that reaches past the end; with size 5 and index
       // 3, count 2 passes and count 3 throws.
       if (count < 0) {
           throw new IndexOutOfBoundsException("count");
       } else if (this.size - index < count) {
           throw new IndexOutOfBoundsException("count");
       } else {
           this.removeValues(index, count);
       }
   }

   @Override
   public final long[] getItemsArray() {
       return this.getItemsArray(true);
   }

   @Override
   public int describeContents() {
       return 0;
   }

   @Override
   public void add(int index, Long object) {
       // The Long unboxes inside insertLong only after its null check, so a null argument fails in
       // Checks rather than with a NullPointerException from unboxing.
       this.insertLong(index, object);
   }

   @Override
   public boolean add(Long object) {
       return this.addLong(object);
   }

   @Override
   public boolean addRange(Iterable<Long> iterable) {
       Checks.checkNotNull(iterable, "iterable");
       // Collections go to addAll, which sizes the buffer from collection.size(); other iterables
       // are first gathered into a Long[] by IterableUtils.
       if (iterable instanceof Collection<?>) {
           return addAll((Collection<? extends Long>)iterable);
       }
       Long[] array = IterableUtils.toArray(iterable, this.type);
       long[] longArray = this.toLongArray(array);
       return this.addArray(longArray, longArray.length);
   }

   @Override
   public boolean insertRange(int index, Iterable<Long> iterable) {
       // The index is validated before the iterable's null check, so a bad index is reported
       // first.
       this.checkElementIndex(index);
       Checks.checkNotNull(iterable, "iterable");
       if (iterable instanceof Collection<?>) {
           return addAll(index, (Collection<? extends Long>)iterable);
       }
       Long[] array = IterableUtils.toArray(iterable, this.type);
       long[] longArray = this.toLongArray(array);
       return this.addArrayAt(index, longArray, longArray.length);
   }

   @Override
   public boolean addAll(Collection<? extends Long> collection) {
       long[] longValues = this.toLongArray(collection);
       return this.addArray(longValues, longValues.length);
   }

   @Override
   public boolean addAll(int index, Collection<? extends Long> collection) {
       this.checkElementIndex(index);
       long[] longValues = this.toLongArray(collection);
       return this.addArrayAt(index, longValues, longValues.length);
   }

   @Override
   public boolean insertRange(int index, Comparable[] values) {
       this.checkElementIndex(index);
       long[] longValues = this.toLongArray((Long[]) values);
       return this.addArrayAt(index, longValues, longValues.length);
   }

   @Override
   public boolean contains(Object object) {
       // Relies on indexOf, which returns -1 for null and for any non-Long, so an Integer with the
       // same numeric value is never found.
       return this.indexOf(object) != -1;
   }

   @Override
   public boolean containsAll(Collection<?> collection) {
       // Returns false on the first element not contained and true when the collection is
       // exhausted, including when it is empty.
       Iterator iterator = collection.iterator();

       Object object;
       do {
           if (!iterator.hasNext()) {
               return true;
           }
           object = iterator.next();
       } while(this.contains(object));

       return false;
   }

   @Override
   public Long get(int index) {
       return this.getLong(index);
   }

   public Long getLong(int index) {
       this.checkExistingIndex(index);
       return this.getValue(index);
   }

   public void insertLong(int index, Long object) {
       Checks.checkNotNull(object, "object");
       this.checkElementIndex(index);
       this.insertValue(index, object);
   }

   public boolean addLong(Long object) {
       Checks.checkNotNull(object, "object");
       return this.addValue(object);
   }

   protected abstract long getValue(int index);

   @Override
   public int indexOf(Object object) {
       // Matches by primitive equality on unboxed values, scanning from the front, so the first of
       // several equal values wins.
       if (object != null && object instanceof Long) {
           long value = (Long) object;
           for (int index = 0; index < this.size; index++) {
               if (value == this.getValue(index)) {
                   return index;
               }
           }
       }
       return -1;
   }

   @Override
   public boolean isEmpty() {
       return this.size == 0;
   }

   @Override
   public Iterator<Long> iterator() {
       return new Itr();
   }

   @Override
   public int lastIndexOf(Object object) {
       if (object != null && object instanceof Long) {
           long value = (Long) object;
           // Same matching as indexOf, scanning from the last element backwards.
           for (int index = this.size - 1; index >= 0; index--) {
               if (value == this.getValue(index)) {
                   return index;
               }
           }
       }
       return -1;
   }

   @Override
   public ListIterator<Long> listIterator() {
       // Both listIterator forms throw, so bidirectional traversal must use index access or the
       // plain iterator.
       throw new UnsupportedOperationException();
   }

   @Override
   public ListIterator<Long> listIterator(int location) {
       throw new UnsupportedOperationException();
   }

   @Override
   public Long remove(int index) {
       return this.removeAt(index);
   }

   @Override
   public boolean remove(Object object) {
       Checks.checkNotNull(object, "object");
       // Only the first occurrence is removed; a value that never appears leaves the list
       // unchanged and returns false.
       int index = this.indexOf(object);
       if (index != -1) {
           this.removeValues(index, 1);
           return true;
       } else {
           return false;
       }
   }

   @Override
   public boolean removeAll(Collection<?> collection) {
       Checks.checkNotNull(collection, "collection");
       // Removal goes through Itr.remove, which keeps the iterator's position and modCount in
       // step; each test is collection.contains on a boxed Long.
       Iterator<Long> iterator = this.iterator();
       boolean modified = false;

       while(iterator.hasNext()) {
           if (collection.contains(iterator.next())) {
               iterator.remove();
               modified = true;
           }
       }

       return modified;
   }

   @Override
   public boolean retainAll(Collection<?> collection) {
       Checks.checkNotNull(collection, "collection");
       // Mirrors removeAll with the test inverted, dropping every element the collection does not
       // contain.
       Iterator<Long> iterator = this.iterator();
       boolean modified = false;

       while(iterator.hasNext()) {
           if (!collection.contains(iterator.next())) {
               iterator.remove();
               modified = true;
           }
       }

       return modified;
   }

   @Override
   public Long set(int index, Long object) {
       return this.setLong(index, object);
   }

   public Long setLong(int index, Long object) {
       Checks.checkNotNull(object, "object");
       this.checkExistingIndex(index);
       // Returns whatever the subclass setValue hook returns, boxed to Long.
       return this.setValue(index, object);
   }

   @Override
   public int size() {
       return this.size;
   }

   @Override
   public Object[] toArray() {
       int count = this.size;
       Object[] array = new Object[count];

       for(int index = 0; index < count; ++index) {
           // Each read goes through getLong and is index-checked, unlike getDouble.
           array[index] = this.getLong(index);
       }

       return array;
   }

   @Override
   public <E> E[] toArray(E[] array) {
       // A new array of the same component type is made only when the given one is too short;
       // otherwise it is filled in place and slots from size onward are left untouched.
       if (array.length < size) {
           Class<?> type = array.getClass().getComponentType();
           array = (E[]) Array.newInstance(type, size);
       }

       int index = 0;

       for(int count = this.size; index < count; ++index) {
           array[index] = (E) this.getLong(index);
       }

       return array;
   }

   private long[] toLongArray(Long[] srcArray) {
       Checks.checkNotNull(srcArray, "array");
       long[] array = new long[srcArray.length];
       int index = 0;
       Long[] source = srcArray;
       int length = srcArray.length;

       for(int i = 0; i < length; ++i) {
           // Unboxing a null element throws NullPointerException while the buffer is filled.
           long element = source[i];
           array[index++] = element;
       }

       return array;
   }

   private long[] toLongArray(Collection<? extends Long> collection) {
       Checks.checkNotNull(collection, "collection");
       // The buffer comes from newItems, so a subclass override of newItems also affects these
       // conversion buffers.
       long[] array = this.newItems(collection.size());
       int index = 0;

       long element;
       for(Iterator iterator = collection.iterator(); iterator.hasNext(); array[index++] = element) {
           java.lang.Long obj = (java.lang.Long)iterator.next();
           element = obj.longValue();
       }

       return array;
   }

   protected long[] newItems(int size) {
       return new long[size];
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
       // Writes size, then capacity, then the full backing array including unused slots past size;
       // a reader must consume them in this order.
       dest.writeInt(this.size);
       dest.writeInt(this.items.length);
       dest.writeLongArray(this.items);
   }

   @Override
   public final Class<Long> getValueType() {
       return this.type;
   }

   public Long minLong() {
       // Only the first size slots are passed, so stale values past size do not affect the result.
       return SciListUtil.getInstance().min(this.items, 0, this.size);
   }

   public Long maxLong() {
       return SciListUtil.getInstance().max(this.items, 0, this.size);
   }

   @Override
   public void inspectRange(int startIndex, int count, ValueRange<Long> range) {
       // The start and count are passed unchecked to SciListUtil, which gets the array returned by
       // getItemsArray(), through the overridable getItemsArray(boolean).
       long[] values = this.getItemsArray();
       SciListUtil.getInstance().positiveRange(values, startIndex, count, range);
   }

   @Override
   public void scanRange(int startIndex, int count, ValueRange<Long> range) {
       long[] values = this.getItemsArray();
       SciListUtil.getInstance().range(values, startIndex, count, range);
   }

   @Override
   public void scanAll(ValueRange<Long> range) {
       SciListUtil.getInstance().range(this.items, 0, this.size, range);
   }

   @Override
   public final double getDouble(int index) {
       // Skips the index check that get performs, and the widening to double loses precision for
       // magnitudes above 2^53.
       return (double)this.getValue(index);
   }

   @Override
   public Comparable getMinimum() {
       return this.minLong();
   }

   @Override
   public Comparable getMaximum() {
       return this.maxLong();
   }

   /**
    * Keeps cursor as the number of elements still to return rather than a position, so the next
    * index is recomputed from the current size after each removal.
    */
   class Itr implements Iterator<Long> {
       private int expectedModCount;
       // number of elements not yet returned
       private int cursor;
       private int lastRet;

       private Itr() {
           this.expectedModCount = AbstractLongList.this.modCount;
           // Starting at size means hasNext is false at once for an empty list.
           this.cursor = AbstractLongList.this.size;
           this.lastRet = -1;
       }

       @Override
       public boolean hasNext() {
           return this.cursor != 0;
       }

       @Override
       public Long next() {
           return this.nextElement();
       }

       public Long nextElement() {
           if (AbstractLongList.this.modCount != this.expectedModCount) {
               throw new ConcurrentModificationException();
           } else if (this.cursor == 0) {
               throw new NoSuchElementException();
           } else {
               // With size 3 and cursor 3, this yields index 0; after a remove shrinks size to 2
               // and cursor is 2, the next call yields index 0 again, which is now the former
               // second element.
               this.lastRet = AbstractLongList.this.size - this.cursor;
               --this.cursor;
               return AbstractLongList.this.getLong(this.lastRet);
           }
       }

       @Override
       public void remove() {
           if (AbstractLongList.this.modCount != this.expectedModCount) {
               throw new ConcurrentModificationException();
           } else if (this.lastRet < 0) {
               throw new IllegalStateException();
           } else {
               // The removal is followed by bumping modCount and resyncing the expected count, so
               // this iterator keeps working while any other live iterator sees a mismatch and
               // throws; resetting lastRet to -1 makes a second remove without next throw
               // IllegalStateException.
               AbstractLongList.this.removeAt(this.lastRet);
               this.lastRet = -1;
               ++AbstractLongList.this.modCount;
               this.expectedModCount = AbstractLongList.this.modCount;
           }
       }
   }
}
