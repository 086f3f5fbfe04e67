/*
 * Builds growable lists of doubles, floats, longs, ints, shorts, bytes or dates, picked at run
 * time by element class through a static map of factories that is filled once when the class
 * loads. Each list keeps its values in an inherited primitive array with a size counter for the
 * used prefix. When full, the array grows by doubling, and an inherited modification counter is
 * bumped on each change. Searching, sortedness checks, aggregation and copying out into
 * DoubleValues all go to the SciListUtil singleton, which gets the raw array and explicit bounds.
 * The searchable variants add two-argument find methods that first test whether the whole list is
 * sorted and pass that result on as the optimisation flag.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Static-only holder. It exposes create and createSearchable, and it nests one concrete list class
 * per supported element type plus a searchable subclass of each.
 */
public final class ArrayHelper {

    // List factories keyed by element type
    private static final HashMap<Class<?>, ListFactory<?>> FACTORIES;

    static {
        // Seven entries are registered here: Double, Float, Long, Integer, Short, Byte and Date.
        // Each anonymous factory returns the plain list from createBasic and the searchable
        // subclass of that same list from createSearchable, passing the capacity straight through.
        FACTORIES = new HashMap<>();
        FACTORIES.put(Double.class, new ListFactory<Double>() {
            @Override
            public SearchableList<Double> createSearchable(int capacity) {
                return new SearchableDoubleList(capacity);
            }

            @Override
            public ValueList<Double> createBasic(int capacity) {
                return new DoubleList(capacity);
            }
        });
        FACTORIES.put(Float.class, new ListFactory<Float>() {
            @Override
            public SearchableList<Float> createSearchable(int capacity) {
                return new SearchableFloatList(capacity);
            }

            @Override
            public ValueList<Float> createBasic(int capacity) {
                return new FloatList(capacity);
            }
        });
        FACTORIES.put(Long.class, new ListFactory<Long>() {
            @Override
            public SearchableList<Long> createSearchable(int capacity) {
                return new SearchableLongList(capacity);
            }

            @Override
            public ValueList<Long> createBasic(int capacity) {
                return new LongList(capacity);
            }
        });
        FACTORIES.put(Integer.class, new ListFactory<Integer>() {
            @Override
            public SearchableList<Integer> createSearchable(int capacity) {
                return new SearchableIntegerList(capacity);
            }

            @Override
            public ValueList<Integer> createBasic(int capacity) {
                return new IntegerList(capacity);
            }
        });
        FACTORIES.put(Short.class, new ListFactory<Short>() {
            @Override
            public SearchableList<Short> createSearchable(int capacity) {
                return new SearchableShortList(capacity);
            }

            @Override
            public ValueList<Short> createBasic(int capacity) {
                return new ShortList(capacity);
            }
        });
        FACTORIES.put(Byte.class, new ListFactory<Byte>() {
            @Override
            public SearchableList<Byte> createSearchable(int capacity) {
                return new SearchableByteList(capacity);
            }

            @Override
            public ValueList<Byte> createBasic(int capacity) {
                return new ByteList(capacity);
            }
        });
        // Date gets lists backed by a long array. The date lists store, compare and search on
        // Date.getTime() millisecond values rather than on Date objects.
        FACTORIES.put(Date.class, new ListFactory<Date>() {
            @Override
            public SearchableList<Date> createSearchable(int capacity) {
                return new SearchableDateList(capacity);
            }

            @Override
            public ValueList<Date> createBasic(int capacity) {
                return new DateList(capacity);
            }
        });
    }

    /**
     * Looks the class up in FACTORIES and builds a plain list with initial capacity c. The
     * unchecked cast holds because each key is registered with a factory for its own type. For
     * example, create(Integer.class, 16) returns an IntegerList, while a class with no entry, such
     * as Character, fails before any list is made.
     */
    public static <T extends Comparable<T>> ValueList<T> create(Class<T> clazz, int c) {
        ListFactory<T> factory = (ListFactory<T>) FACTORIES.get(clazz);

        // A missing entry becomes UnsupportedOperationException, and its message carries the
        // simple class name. HashMap accepts a null key and returns null for it, so a null clazz
        // reaches this branch and then throws NullPointerException from getSimpleName.
        if (factory == null) {
            throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", clazz.getSimpleName()));
        }

        return factory.createBasic(c);
    }

    /**
     * Same lookup and failure rules as create, but returns the searchable subclass. That
     * subclass's two-argument find methods re-test sortedness on each call.
     */
    @Deprecated
    public static <T extends Comparable<T>> SearchableList<T> createSearchable(Class<T> clazz, int c) {
        ListFactory<T> factory = (ListFactory<T>) FACTORIES.get(clazz);

        if (factory == null) {
            throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", clazz.getSimpleName()));
        }

        return factory.createSearchable(c);
    }

    /**
     * Values sit in the inherited double array items, with size counting the used prefix. Slots
     * from size up to items.length are spare, and clear and removeAt reset slots they vacate to
     * 0.0.
     */
    static class DoubleList extends AbstractDoubleList {

        /**
         * Android's Parcelable convention looks up this static CREATOR field. newArray allocates a
         * typed array of the requested length.
         */
        public static final Parcelable.Creator<DoubleList> CREATOR = new Parcelable.Creator<DoubleList>() {
            @Override
            public DoubleList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DoubleList[] newArray(int size) {
                return new DoubleList[size];
            }
        };

        public DoubleList(int capacity) {
            super(capacity);
        }

        /**
         * Swaps in a new array from newItems(capacity) and copies the first size values across. A
         * capacity below size throws rather than drop values, and a capacity equal to size leaves
         * the array as it is. The only caller, ensureCapacity, asks for more than items.length,
         * which is at least size.
         */
        private void setCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (capacity != size) {
                if (capacity > 0) {
                    double[] items = newItems(capacity);
                    if (size > 0) {
                        System.arraycopy(this.items, 0, items, 0, size);
                    }
                    this.items = items;
                } else {
                    items = newItems(0);
                }
            }
        }

        /**
         * Grows only when the array is shorter than capacity. The new length is the larger of
         * twice the current length (or 4 from an empty array) and capacity. Example: length 4
         * needing 5 gives 8, length 4 needing 14 gives 14, and length 0 needing 1 gives 4.
         * Doubling keeps a run of single adds at amortised constant cost.
         */
        private void ensureCapacity(int capacity) {
            if (items.length < capacity) {
                int newCapacity = (items.length == 0) ? 4 : items.length * 2;

                setCapacity(newCapacity >= capacity ? newCapacity : capacity);
            }
        }

        @Override
        protected double setRaw(int index, double item) {
            double removed = items[index];
            modCount++;
            items[index] = item;
            return removed;
        }

        @Override
        public int find(Comparable item, SearchMode searchMode, boolean shouldOptimize) {
            return find((Double) item, searchMode, shouldOptimize);
        }

        @Override
        protected boolean addRaw(double item) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = item;
            modCount++;
            return true;
        }

        @Override
        protected double getRaw(int index) {
            return items[index];
        }

        @Override
        public boolean isSorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isSorted(items, startIndex, endIndex);
        }

        @Override
        public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
            int count = integerValues.size();
            doubleValues.setSize(count);

            double[] output = doubleValues.getItemsArray();
            int[] indices = integerValues.getItemsArray();

            SciListUtil.getInstance().fillByIndices(items, 0, output, indices, count);
        }

        @Override
        public double aggregate(int startIndex, int endIndex, double initialValue) {
            return SciListUtil.getInstance().spacing(items, startIndex, endIndex, initialValue);
        }

        @Override
        public boolean isStrictlySorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isStrictlySorted(items, startIndex, endIndex);
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size, 0.0);
                size = 0;
                modCount++;
            }
        }

        @Override
        public List<Double> subList(int start, int end) {
            if (start < 0 || end > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (start > end) {
                throw new IllegalArgumentException();
            }

            return new DoubleList(this, start, end);
        }

        /**
         * Used only by subList. It allocates a list sized end - start, copies the new array's
         * length worth of values from original beginning at start, then sets size. Example: start
         * 2 and end 5 give a three-slot array holding original slots 2, 3 and 4, with size 3.
         */
        private DoubleList(DoubleList original, int start, int end) {
            this(end - start);
            System.arraycopy(original.items, start, items, 0, items.length);
            size = end - start;
        }

        @Override
        public int find(double item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, item, searchMode);
        }

        @Override
        protected void copyInto(int index, double[] x, int count) {
            System.arraycopy(x, 0, items, index, count);
            modCount++;
        }

        @Override
        public void fillValues(DoubleValues out, int startIndex, int count) {
            out.setSize(count);
            SciListUtil.getInstance().fillRange(items, 0, out.getItemsArray(), startIndex, count);
        }

        @Override
        protected boolean appendArray(double[] array, int count) {
            ensureCapacity(size + count);

            System.arraycopy(array, 0, items, size, count);
            size += count;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertArray(int index, double[] array, int valueCount) {
            ensureCapacity(size + valueCount);
            System.arraycopy(items, index, items, index + valueCount, size - index);
            System.arraycopy(array, 0, items, index, valueCount);
            size += valueCount;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertRaw(int index, double element) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }

            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }

            items[index] = element;
            size++;
            modCount++;
            return true;
        }

        @Override
        protected void removeAt(int index, int count) {
            if (count > 0) {
                size -= count;
                if (index < size) {
                    System.arraycopy(items, index + count, items, index, size - index);
                }
                Arrays.fill(items, size, size + count, 0.0);
                modCount++;
            }
        }

        /**
         * Unboxes the argument, so null throws NullPointerException before any search.
         */
        public int find(Double item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, item.doubleValue(), searchMode);
        }

        public int getTypeId() {
            return 0;
        }
    }

    /**
     * float counterpart of DoubleList, with the same growth, shifting and zeroing rules. Values
     * are stored as float but are copied out to DoubleValues through the same SciListUtil helpers.
     */
    static class FloatList extends AbstractFloatList {

        public static final Parcelable.Creator<FloatList> CREATOR = new Parcelable.Creator<FloatList>() {
            @Override
            public FloatList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public FloatList[] newArray(int size) {
                return new FloatList[size];
            }
        };

        public FloatList(int capacity) {
            super(capacity);
        }

        /**
         * Same contract as the double version. It throws for a capacity below size, does nothing
         * for a capacity equal to size, and otherwise copies the used prefix into a fresh array
         * from newItems.
         */
        private void setCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException("capacity");
            }
            if (capacity != size) {
                if (capacity > 0) {
                    float[] items = newItems(capacity);
                    if (size > 0) {
                        System.arraycopy(this.items, 0, items, 0, size);
                    }
                    this.items = items;
                } else {
                    items = newItems(0);
                }
            }
        }

        /**
         * Example: a full eight-slot array needing 9 grows to 16. An append of 20 values onto a
         * full eight-slot array needs 28, which is more than 16, so it grows straight to 28.
         */
        private void ensureCapacity(int capacity) {
            if (items.length < capacity) {
                int newCapacity = (items.length == 0) ? 4 : items.length * 2;

                setCapacity(newCapacity >= capacity ? newCapacity : capacity);
            }
        }

        @Override
        protected float setRaw(int index, float item) {
            float oldItem = items[index];
            modCount++;
            items[index] = item;
            return oldItem;
        }

        @Override
        protected boolean addRaw(float item) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = item;
            modCount++;
            return true;
        }

        @Override
        public int find(Comparable item, SearchMode searchMode, boolean shouldOptimize) {
            return find((Float) item, searchMode, shouldOptimize);
        }

        @Override
        protected float getRaw(int index) {
            return items[index];
        }

        @Override
        public boolean isSorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isSorted(items, startIndex, endIndex);
        }

        @Override
        public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
            int count = integerValues.size();
            doubleValues.setSize(count);

            double[] output = doubleValues.getItemsArray();
            int[] indices = integerValues.getItemsArray();

            SciListUtil.getInstance().fillByIndices(items, 0, output, indices, count);
        }

        @Override
        public double aggregate(int startIndex, int endIndex, double initialValue) {
            return SciListUtil.getInstance().spacing(items, startIndex, endIndex, initialValue);
        }


        @Override
        public boolean isStrictlySorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isStrictlySorted(items, startIndex, endIndex);
        }

        @Override
        public void clear() {
            // The size check keeps an empty list from bumping modCount. Only the used prefix is
            // zeroed.
            if (size > 0) {
                Arrays.fill(items, 0, size,  0.f);
                size = 0;
                modCount++;
            }
        }

        @Override
        public List<Float> subList(int start, int end) {
            if (start < 0 || end > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (start > end) {
                throw new IllegalArgumentException();
            }

            return new FloatList(this, start, end);
        }

        /**
         * Builds the subList result with capacity end - start and copies the range in by
         * arraycopy.
         */
        private FloatList(FloatList original, int start, int end) {
            this(end - start);
            System.arraycopy(original.items, start, items, 0, items.length);
            size = end - start;
        }

        @Override
        public int find(double item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, (float) item, searchMode);
        }

        @Override
        protected void copyInto(int index, float[] x, int count) {
            // In-place overwrite of count slots from index. No shift, no growth, and size is
            // unchanged.
            System.arraycopy(x, 0, items, index, count);
            modCount++;
        }

        @Override
        public void fillValues(DoubleValues out, int startIndex, int count) {
            out.setSize(count);
            SciListUtil.getInstance().fillRange(items, 0, out.getItemsArray(), startIndex, count);
        }

        @Override
        protected boolean appendArray(float[] array, int count) {
            ensureCapacity(size + count);

            System.arraycopy(array, 0, items, size, count);
            size += count;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertArray(int index, float[] array, int valueCount) {
            ensureCapacity(size + valueCount);
            System.arraycopy(items, index, items, index + valueCount, size - index);
            System.arraycopy(array, 0, items, index, valueCount);
            size += valueCount;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertRaw(int index, float element) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }

            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }

            items[index] = element;
            size++;
            modCount++;
            return true;
        }

        @Override
        protected void removeAt(int index, int count) {
            if (count > 0) {
                size -= count;
                if (index < size) {
                    System.arraycopy(items, index + count, items, index, size - index);
                }
                Arrays.fill(items, size, size + count, 0.f);
                modCount++;
            }
        }

        public int find(Float item, SearchMode searchMode, boolean shouldOptimize) {
            // Unboxes the Float, so null throws NullPointerException.
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, item.floatValue(), searchMode);
        }

        public int getTypeId() {
            return 0;
        }
    }

    /**
     * long counterpart. Its base class names the hooks addValue, getValue, setValue, addArray,
     * addArrayAt, insertValue and removeValues, but the bodies keep the same growth, shifting and
     * zeroing rules.
     */
    static class LongList extends core.AbstractLongList {

        public static final Parcelable.Creator<LongList> CREATOR = new Parcelable.Creator<LongList>() {
            @Override
            public LongList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public LongList[] newArray(int size) {
                return new LongList[size];
            }
        };

        public LongList(int capacity) {
            super(capacity);
        }

        /**
         * Example: an empty array needing 1 grows to 4. The fifth single add then grows it to 8,
         * and the ninth to 16.
         */
        private void ensureCapacity(int capacity) {
            if (items.length < capacity) {
                int newCapacity = (items.length == 0) ? 4 : items.length * 2;

                setCapacity(newCapacity >= capacity ? newCapacity : capacity);
            }
        }

        /**
         * Refuses a capacity smaller than size, since the copy would lose values. A capacity equal
         * to size is a no-op.
         */
        private void setCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (capacity != size) {
                if (capacity > 0) {
                    long[] items = newItems(capacity);
                    if (size > 0) {
                        System.arraycopy(this.items, 0, items, 0, size);
                    }
                    this.items = items;
                } else {
                    items = newItems(0);
                }
            }
        }

        @Override
        protected boolean addValue(long item) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = item;
            modCount++;
            return true;
        }

        @Override
        protected long getValue(int index) {
            return items[index];
        }

        @Override
        protected long setValue(int index, long item) {
            long oldItem = items[index];
            modCount++;
            items[index] = item;
            return oldItem;
        }

        @Override
        public boolean isSorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isSorted(items, startIndex, endIndex);
        }

        @Override
        public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
            int count = integerValues.size();
            doubleValues.setSize(count);

            double[] output = doubleValues.getItemsArray();
            int[] indices = integerValues.getItemsArray();

            SciListUtil.getInstance().fillByIndices(items, 0, output, indices, count);
        }

        @Override
        public double aggregate(int startIndex, int endIndex, double initialValue) {
            return SciListUtil.getInstance().spacing(items, startIndex, endIndex, initialValue);
        }

        @Override
        public boolean isStrictlySorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isStrictlySorted(items, startIndex, endIndex);
        }

        @Override
        public void clear() {
            if (size > 0) {
                // The int literal 0 widens to long, which selects the long[] overload of
                // Arrays.fill.
                Arrays.fill(items, 0, size,  0);
                size = 0;
                modCount++;
            }
        }

        @Override
        public List<Long> subList(int start, int end) {
            if (start < 0 || end > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (start > end) {
                throw new IllegalArgumentException();
            }

            return new LongList(this, start, end);
        }

        /**
         * Copies the requested range into the new list and sets its size to end - start.
         */
        private LongList(LongList original, int start, int end) {
            this(end - start);
            System.arraycopy(original.items, start, items, 0, items.length);
            size = end - start;
        }

        @Override
        public int find(double item, SearchMode searchMode, boolean shouldOptimize) {
            // The double probe is cast to long, which truncates toward zero. So 7.9 searches for 7
            // and -7.9 for -7.
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, (long) item, searchMode);
        }

        @Override
        protected void insertArray(int index, long[] x, int count) {
            System.arraycopy(x, 0, items, index, count);
            modCount++;
        }

        @Override
        public void fillValues(DoubleValues out, int startIndex, int count) {
            out.setSize(count);
            SciListUtil.getInstance().fillRange(items, 0, out.getItemsArray(), startIndex, count);
        }

        @Override
        protected boolean addArray(long[] array, int count) {
            ensureCapacity(size + count);

            System.arraycopy(array, 0, items, size, count);
            size += count;
            modCount++;
            return true;
        }

        @Override
        protected boolean addArrayAt(int index, long[] array, int valueCount) {
            ensureCapacity(size + valueCount);
            System.arraycopy(items, index, items, index + valueCount, size - index);
            System.arraycopy(array, 0, items, index, valueCount);
            size += valueCount;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertValue(int index, long element) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }

            items[index] = element;
            size++;
            modCount++;
            return true;
        }

        @Override
        protected void removeValues(int index, int count) {
            if (count > 0) {
                size -= count;
                if (index < size) {
                    System.arraycopy(items, index + count, items, index, size - index);
                }
                Arrays.fill(items, size, size + count, 0);
                modCount++;
            }
        }

        @Override
        public int find(Comparable item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, ((Long) item).longValue(), searchMode);
        }

        public int getTypeId() {
            return 0;
        }
    }

    /**
     * int counterpart, with the same storage rules. Its base class names the single-value hooks
     * getValueAt, setValueAt, addValue and insertValue.
     */
    static class IntegerList extends AbstractIntList {

        public static final Parcelable.Creator<IntegerList> CREATOR = new Parcelable.Creator<IntegerList>() {
            @Override
            public IntegerList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public IntegerList[] newArray(int size) {
                return new IntegerList[size];
            }
        };

        public IntegerList(int capacity) {
            super(capacity);
        }

        /**
         * Example: a full six-slot array gets one more value and grows to 12.
         */
        private void ensureCapacity(int capacity) {
            if (items.length < capacity) {
                int newCapacity = (items.length == 0) ? 4 : items.length * 2;

                setCapacity(newCapacity >= capacity ? newCapacity : capacity);
            }
        }

        /**
         * Refuses to shrink below size, and otherwise copies the used prefix into the new array.
         */
        private void setCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (capacity != size) {
                if (capacity > 0) {
                    int[] items = newItems(capacity);
                    if (size > 0) {
                        System.arraycopy(this.items, 0, items, 0, size);
                    }
                    this.items = items;
                } else {
                    items = newItems(0);
                }
            }
        }

        @Override
        protected int getValueAt(int index) {
            return items[index];
        }

        @Override
        protected int setValueAt(int index, int item) {
            int oldItem = items[index];
            modCount++;
            items[index] = item;
            return oldItem;
        }

        @Override
        public int find(Comparable item, SearchMode searchMode, boolean shouldOptimize) {
            return find((Integer) item, searchMode, shouldOptimize);
        }

        @Override
        protected boolean addValue(int item) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = item;
            modCount++;
            return true;
        }

        @Override
        public boolean isSorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isSorted(items, startIndex, endIndex);
        }

        @Override
        protected void removeValues(int index, int count) {
            if (count > 0) {
                size -= count;
                if (index < size) {
                    System.arraycopy(items, index + count, items, index, size - index);
                }

                Arrays.fill(items, size, size + count, 0);
                modCount++;
            }
        }

        @Override
        public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
            int count = integerValues.size();
            doubleValues.setSize(count);

            double[] output = doubleValues.getItemsArray();
            int[] indices = integerValues.getItemsArray();

            SciListUtil.getInstance().fillByIndices(items, 0, output, indices, count);
        }

        @Override
        public double aggregate(int startIndex, int endIndex, double initialValue) {
            return SciListUtil.getInstance().spacing(items, startIndex, endIndex, initialValue);
        }

        @Override
        public boolean isStrictlySorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isStrictlySorted(items, startIndex, endIndex);
        }

        @Override
        public void clear() {
            if (size > 0) {
                Arrays.fill(items, 0, size,  0);
                size = 0;
                modCount++;
            }
        }

        @Override
        public List<Integer> subList(int start, int end) {
            if (start < 0 || end > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (start > end) {
                throw new IllegalArgumentException();
            }

            return new IntegerList(this, start, end);
        }

        /**
         * subList builds its result through this constructor, copying values by arraycopy rather
         * than wrapping the original.
         */
        private IntegerList(IntegerList original, int start, int end) {
            this(end - start);
            System.arraycopy(original.items, start, items, 0, items.length);
            size = end - start;
        }

        @Override
        public int find(double item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, (int) item, searchMode);
        }

        @Override
        protected void setValues(int index, int[] x, int count) {
            System.arraycopy(x, 0, items, index, count);
            modCount++;
        }

        @Override
        protected boolean addValues(int[] array, int count) {
            ensureCapacity(size + count);
            System.arraycopy(array, 0, items, size, count);
            size += count;
            modCount++;
            return true;
        }

        @Override
        public void fillValues(DoubleValues out, int startIndex, int count) {
            out.setSize(count);
            SciListUtil.getInstance().fillRange(items, 0, out.getItemsArray(), startIndex, count);
        }

        @Override
        protected boolean insertValues(int index, int[] array, int valueCount) {
            ensureCapacity(size + valueCount);
            System.arraycopy(items, index, items, index + valueCount, size - index);
            System.arraycopy(array, 0, items, index, valueCount);
            size += valueCount;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertValue(int index, int element) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = element;
            size++;
            modCount++;
            return true;
        }

        public int find(Integer item, SearchMode searchMode, boolean shouldOptimize) {
            // Unboxes the Integer, so null throws NullPointerException.
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, item.intValue(), searchMode);
        }

        public int getTypeId() {
            return 0;
        }
    }

    /**
     * short counterpart, with the same storage rules. Because the element type is narrow,
     * find(double) casts probes to short.
     */
    static class ShortList extends AbstractShortList {

        public static final Parcelable.Creator<ShortList> CREATOR = new Parcelable.Creator<ShortList>() {
            @Override
            public ShortList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ShortList[] newArray(int size) {
                return new ShortList[size];
            }
        };

        public ShortList(int capacity) {
            super(capacity);
        }

        /**
         * Same rules as the other setCapacity methods: no shrinking below size, and the used
         * prefix is copied into the new array.
         */
        private void setCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (capacity != size) {
                if (capacity > 0) {
                    short[] items = newItems(capacity);
                    if (size > 0) {
                        System.arraycopy(this.items, 0, items, 0, size);
                    }
                    this.items = items;
                } else {
                    items = newItems(0);
                }
            }
        }

        /**
         * Example: a two-slot array that must hold 3 grows to 4, while one that must hold 9 grows
         * straight to 9.
         */
        private void ensureCapacity(int capacity) {
            if (items.length < capacity) {
                int newCapacity = (items.length == 0) ? 4 : items.length * 2;

                setCapacity(newCapacity >= capacity ? newCapacity : capacity);
            }
        }

        @Override
        protected short readShort(int index) {
            return items[index];
        }

        @Override
        public boolean isSorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isSorted(items, startIndex, endIndex);
        }

        @Override
        protected boolean addShort(short item) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = item;
            modCount++;
            return true;
        }

        @Override
        protected short setShort(int index, short item) {
            short oldItem = items[index];
            modCount++;
            items[index] = item;
            return oldItem;
        }

        @Override
        public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
            int count = integerValues.size();
            doubleValues.setSize(count);

            double[] output = doubleValues.getItemsArray();
            int[] indices = integerValues.getItemsArray();

            SciListUtil.getInstance().fillByIndices(items, 0, output, indices, count);
        }

        @Override
        public double aggregate(int startIndex, int endIndex, double initialValue) {
            return SciListUtil.getInstance().spacing(items, startIndex, endIndex, initialValue);
        }

        @Override
        public boolean isStrictlySorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isStrictlySorted(items, startIndex, endIndex);
        }

        @Override
        public void clear() {
            if (size > 0) {
                // The (short) cast selects the short[] overload of Arrays.fill.
                Arrays.fill(items, 0, size,  (short) 0);
                size = 0;
                modCount++;
            }
        }

        @Override
        public List<Short> subList(int start, int end) {
            if (start < 0 || end > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (start > end) {
                throw new IllegalArgumentException();
            }

            return new ShortList(this, start, end);
        }

        /**
         * Copies the subList range into the new ShortList and sets its size.
         */
        private ShortList(ShortList original, int start, int end) {
            this(end - start);
            System.arraycopy(original.items, start, items, 0, items.length);
            size = end - start;
        }

        @Override
        public int find(double item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, (short) item, searchMode);
        }

        @Override
        protected void copyIn(int index, short[] x, int count) {
            System.arraycopy(x, 0, items, index, count);
            modCount++;
        }

        @Override
        public void fillValues(DoubleValues out, int startIndex, int count) {
            out.setSize(count);
            SciListUtil.getInstance().fillRange(items, 0, out.getItemsArray(), startIndex, count);
        }

        @Override
        protected boolean addShorts(short[] array, int count) {
            ensureCapacity(size + count);

            System.arraycopy(array, 0, items, size, count);
            size += count;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertShorts(int index, short[] array, int valueCount) {
            ensureCapacity(size + valueCount);
            System.arraycopy(items, index, items, index + valueCount, size - index);
            System.arraycopy(array, 0, items, index, valueCount);
            size += valueCount;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertShort(int index, short element) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = element;
            size++;
            modCount++;
            return true;
        }

        @Override
        protected void removeRangeUnchecked(int index, int count) {
            if (count > 0) {
                size -= count;
                if (index < size) {
                    System.arraycopy(items, index + count, items, index, size - index);
                }

                Arrays.fill(items, size, size + count, (short) 0);
                modCount++;
            }
        }

        @Override
        public int find(Comparable item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, ((Short) item).shortValue(), searchMode);
        }

        public int getTypeId() {
            return 0;
        }
    }

    /**
     * byte counterpart, with the same growth, shifting and zeroing rules. find(double) narrows
     * probes to byte.
     */
    static class ByteList extends AbstractByteList {

        public static final Parcelable.Creator<ByteList> CREATOR = new Parcelable.Creator<ByteList>() {
            @Override
            public ByteList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public ByteList[] newArray(int size) {
                return new ByteList[size];
            }
        };

        public ByteList(int capacity) {
            super(capacity);
        }

        /**
         * Refuses a capacity below size, and otherwise copies the used prefix into a fresh array
         * from newItems.
         */
        private void setCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (capacity != size) {
                if (capacity > 0) {
                    byte[] items = newItems(capacity);
                    if (size > 0) {
                        System.arraycopy(this.items, 0, items, 0, size);
                    }
                    this.items = items;
                } else {
                    items = newItems(0);
                }
            }
        }

        /**
         * Example: a full four-slot array gets a fifth byte and grows to 8.
         */
        private void ensureCapacity(int capacity) {
            if (items.length < capacity) {
                int newCapacity = (items.length == 0) ? 4 : items.length * 2;

                setCapacity(newCapacity >= capacity ? newCapacity : capacity);
            }
        }

        @Override
        protected byte setByte(int index, byte item) {
            byte oldItem = items[index];
            modCount++;
            items[index] = item;
            return oldItem;
        }

        @Override
        protected byte readByte(int index) {
            return items[index];
        }

        @Override
        public int find(Comparable item, SearchMode searchMode, boolean shouldOptimize) {
            return find((Byte) item, searchMode, shouldOptimize);
        }

        @Override
        protected boolean addByte(byte item) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = item;
            modCount++;
            return true;
        }

        @Override
        public boolean isSorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isSorted(items, startIndex, endIndex);
        }

        @Override
        public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
            int count = integerValues.size();
            doubleValues.setSize(count);

            double[] output = doubleValues.getItemsArray();
            int[] indices = integerValues.getItemsArray();

            SciListUtil.getInstance().fillByIndices(items, 0, output, indices, count);
        }

        @Override
        public double aggregate(int startIndex, int endIndex, double initialValue) {
            return SciListUtil.getInstance().spacing(items, startIndex, endIndex, initialValue);
        }

        @Override
        public boolean isStrictlySorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isStrictlySorted(items, startIndex, endIndex);
        }

        @Override
        public void clear() {
            if (size > 0) {
                // The (byte) cast selects the byte[] overload of Arrays.fill.
                Arrays.fill(items, 0, size,  (byte) 0);
                size = 0;
                modCount++;
            }
        }

        @Override
        public List<Byte> subList(int start, int end) {
            if (start < 0 || end > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (start > end) {
                throw new IllegalArgumentException();
            }

            return new ByteList(this, start, end);
        }

        /**
         * Copies the range for subList and sets the new size to end - start.
         */
        private ByteList(ByteList original, int start, int end) {
            this(end - start);
            System.arraycopy(original.items, start, items, 0, items.length);
            size = end - start;
        }

        @Override
        public int find(double item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(
                    items, 0, size, shouldOptimize, (byte) item, searchMode);
        }

        @Override
        protected void insertUnchecked(int index, byte[] x, int count) {
            System.arraycopy(x, 0, items, index, count);
            modCount++;
        }

        @Override
        public void fillValues(DoubleValues out, int startIndex, int count) {
            out.setSize(count);
            SciListUtil.getInstance().fillRange(items, 0, out.getItemsArray(), startIndex, count);
        }

        @Override
        protected boolean addArray(byte[] array, int count) {
            ensureCapacity(size + count);

            System.arraycopy(array, 0, items, size, count);
            size += count;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertArray(int index, byte[] array, int valueCount) {
            ensureCapacity(size + valueCount);
            System.arraycopy(items, index, items, index + valueCount, size - index);
            System.arraycopy(array, 0, items, index, valueCount);
            size += valueCount;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertByte(int index, byte element) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }
            items[index] = element;
            size++;
            modCount++;
            return true;
        }

        @Override
        protected void removeRangeUnchecked(int index, int count) {
            if (count > 0) {
                size -= count;
                if (index < size) {
                    System.arraycopy(items, index + count, items, index, size - index);
                }

                Arrays.fill(items, size, size + count, (byte) 0);
                modCount++;
            }
        }

        /**
         * The cast unboxes the Byte, so null throws NullPointerException.
         */
        public int find(Byte item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(
                    items, 0, size, shouldOptimize, (byte) item, searchMode);
        }

        public int getTypeId() {
            return 0;
        }
    }

    /**
     * Stores each date as a long in the inherited items array. The hooks here take and return long
     * values rather than Date objects, and searches use Date.getTime() milliseconds.
     */
    static class DateList extends AbstractDateList {

        public static final Parcelable.Creator<DateList> CREATOR = new Parcelable.Creator<DateList>() {
            @Override
            public DateList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public DateList[] newArray(int size) {
                return new DateList[size];
            }
        };

        public DateList(int capacity) {
            super(capacity);
        }

        /**
         * Example: an empty array needing 1 grows to 4.
         */
        private void ensureCapacity(int capacity) {
            if (items.length < capacity) {
                int newCapacity = (items.length == 0) ? 4 : items.length * 2;

                setCapacity(newCapacity >= capacity ? newCapacity : capacity);
            }
        }

        /**
         * Refuses to shrink below size and copies the used prefix into the new long array.
         */
        private void setCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException("capacity");
            }

            if (capacity != size) {
                if (capacity > 0) {
                    long[] items = newItems(capacity);
                    if (size > 0) {
                        System.arraycopy(this.items, 0, items, 0, size);
                    }
                    this.items = items;
                } else {
                    items = newItems(0);
                }
            }
        }

        @Override
        protected boolean addInternal(long item) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }
            items[size++] = item;
            modCount++;
            return true;
        }

        @Override
        public int find(Comparable item, SearchMode searchMode, boolean shouldOptimize) {
            return find((Date) item, searchMode, shouldOptimize);
        }

        @Override
        public boolean isSorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isSorted(items, startIndex, endIndex);
        }

        @Override
        protected long setInternal(int index, long item) {
            long oldItem = items[index];
            modCount++;
            items[index] = item;
            return oldItem;
        }

        @Override
        public void fillValues(DoubleValues doubleValues, IntegerValues integerValues) {
            int count = integerValues.size();
            doubleValues.setSize(count);

            double[] output = doubleValues.getItemsArray();
            int[] indices = integerValues.getItemsArray();

            SciListUtil.getInstance().fillByIndices(items, 0, output, indices, count);
        }

        @Override
        public double aggregate(int startIndex, int endIndex, double initialValue) {
            return SciListUtil.getInstance().spacing(items, startIndex, endIndex, initialValue);
        }

        @Override
        protected long getInternal(int index) {
            return items[index];
        }

        @Override
        public boolean isStrictlySorted(int startIndex, int endIndex) {
            return SciListUtil.getInstance().isStrictlySorted(items, startIndex, endIndex);
        }

        @Override
        public void clear() {
            if (size > 0) {
                // int 0 widens to long, so every cleared slot holds 0L.
                Arrays.fill(items, 0, size,  0);
                size = 0;
                modCount++;
            }
        }

        @Override
        public List<Date> subList(int start, int end) {
            if (start < 0 || end > size()) {
                throw new IndexOutOfBoundsException();
            }

            if (start > end) {
                throw new IllegalArgumentException();
            }

            return new DateList(this, start, end);
        }

        /**
         * Copies the millisecond values of the range into the new list and sets its size.
         */
        private DateList(DateList original, int start, int end) {
            this(end - start);
            System.arraycopy(original.items, start, items, 0, items.length);
            size = end - start;
        }

        @Override
        public int find(double item, SearchMode searchMode, boolean shouldOptimize) {
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, (long) item, searchMode);
        }

        @Override
        protected void setRangeInternal(int index, long[] x, int count) {
            System.arraycopy(x, 0, items, index, count);
            modCount++;
        }

        @Override
        public void fillValues(DoubleValues out, int startIndex, int count) {
            out.setSize(count);
            SciListUtil.getInstance().fillRange(items, 0, out.getItemsArray(), startIndex, count);
        }

        @Override
        protected boolean addRangeInternal(long[] array, int count) {
            ensureCapacity(size + count);

            System.arraycopy(array, 0, items, size, count);
            size += count;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertRangeInternal(int index, long[] array, int valueCount) {
            ensureCapacity(size + valueCount);
            System.arraycopy(items, index, items, index + valueCount, size - index);
            System.arraycopy(array, 0, items, index, valueCount);
            size += valueCount;
            modCount++;
            return true;
        }

        @Override
        protected boolean insertInternal(int index, long element) {
            if (size == items.length) {
                ensureCapacity(size + 1);
            }

            if (index < size) {
                System.arraycopy(items, index, items, index + 1, size - index);
            }

            items[index] = element;
            size++;
            modCount++;
            return true;
        }

        @Override
        protected void removeRangeInternal(int index, int count) {
            if (count > 0) {
                size -= count;
                if (index < size) {
                    System.arraycopy(items, index + count, items, index, size - index);
                }

                Arrays.fill(items, size, size + count, 0);
                modCount++;
            }
        }

        public int find(Date item, SearchMode searchMode, boolean shouldOptimize) {
            // Searches by item.getTime(), so a null date throws NullPointerException.
            return SciListUtil.getInstance().find(items, 0, size, shouldOptimize, item.getTime(), searchMode);
        }

        public int getTypeId() {
            return 0;
        }
    }

    /**
     * Adds the deprecated SearchableList methods to ByteList. Each two-argument find recomputes
     * isSorted() over the whole list on every call and passes the result as shouldOptimize, so a
     * sortedness flag is never carried across edits.
     */
    static class SearchableByteList extends ByteList implements SearchableList<Byte> {

        public static final Parcelable.Creator<SearchableByteList> CREATOR = new Parcelable.Creator<SearchableByteList>() {
            @Override
            public SearchableByteList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public SearchableByteList[] newArray(int size) {
                return new SearchableByteList[size];
            }
        };

        public SearchableByteList(int capacity) {
            super(capacity);
        }

        @Deprecated
        public int find(Byte item, SearchMode searchMode) {
            return find(item, searchMode, isSorted());
        }

        @Override
        @Deprecated
        public int find(Comparable item, SearchMode searchMode) {
            // Casts to Byte first, so a non-Byte throws ClassCastException.
            return find((Byte) item, searchMode);
        }

        @Override
        @Deprecated
        public boolean isSorted() {
            // Checks only the used range from 0 to size.
            return isSorted(0, size);
        }

        @Override
        @Deprecated
        public boolean isConsistent() {
            // True when aggregate over the whole list, seeded with 0.000125, comes out zero or
            // more.
            return aggregate(0, size, 0.000125) >= 0;
        }

        @Override
        @Deprecated
        public int find(double item, SearchMode searchMode) {
            // Resolves to ByteList.find(double, SearchMode, boolean), which narrows the probe to
            // byte.
            return find(item, searchMode, isSorted());
        }
    }

    /**
     * Searchable form of DateList. Its two-argument finds add a fresh whole-list sortedness check
     * on each call.
     */
    static class SearchableDateList extends DateList implements SearchableList<Date> {

        public static final Parcelable.Creator<SearchableDateList> CREATOR = new Parcelable.Creator<SearchableDateList>() {
            @Override
            public SearchableDateList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public SearchableDateList[] newArray(int size) {
                return new SearchableDateList[size];
            }
        };

        public SearchableDateList(int capacity) {
            super(capacity);
        }

        @Deprecated
        public int find(Date item, SearchMode searchMode) {
            return find(item.getTime(), searchMode, isSorted());
        }

        @Override
        @Deprecated
        public int find(Comparable item, SearchMode searchMode) {
            // Casts to Date. A non-Date throws ClassCastException, and null throws
            // NullPointerException in getTime.
            return find((Date) item, searchMode);
        }

        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, size);
        }

        @Override
        @Deprecated
        public boolean isConsistent() {
            // Same test as the other searchable lists: aggregate over the used range with seed
            // 0.000125 must not be negative.
            return aggregate(0, size, 0.000125) >= 0;
        }

        @Override
        @Deprecated
        public int find(double item, SearchMode searchMode) {
            return find(item, searchMode, isSorted());
        }
    }

    /**
     * Searchable form of DoubleList. Each two-argument find re-tests sortedness over the whole
     * list before searching.
     */
    static class SearchableDoubleList extends DoubleList implements SearchableList<Double> {

        public static final Parcelable.Creator<SearchableDoubleList> CREATOR = new Parcelable.Creator<SearchableDoubleList>() {
            @Override
            public SearchableDoubleList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public SearchableDoubleList[] newArray(int size) {
                return new SearchableDoubleList[size];
            }
        };

        public SearchableDoubleList(int capacity) {
            super(capacity);
        }

        @Deprecated
        public int find(Double item, SearchMode searchMode) {
            return find(item, searchMode, isSorted());
        }

        @Override
        @Deprecated
        public int find(Comparable item, SearchMode searchMode) {
            // Casts to Double. Other Comparable types throw ClassCastException.
            return find((Double) item, searchMode);
        }

        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, size);
        }

        @Override
        @Deprecated
        public boolean isConsistent() {
            // Returns true when the seeded aggregate over the used range is zero or more.
            return aggregate(0, size, 0.000125) >= 0;
        }

        @Override
        @Deprecated
        public int find(double item, SearchMode searchMode) {
            return find(item, searchMode, isSorted());
        }
    }

    /**
     * Searchable form of FloatList. It computes the sortedness flag on each call, as the other
     * searchable lists do.
     */
    static class SearchableFloatList extends FloatList implements SearchableList<Float> {

        public static final Parcelable.Creator<SearchableFloatList> CREATOR = new Parcelable.Creator<SearchableFloatList>() {
            @Override
            public SearchableFloatList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public SearchableFloatList[] newArray(int size) {
                return new SearchableFloatList[size];
            }
        };

        public SearchableFloatList(int capacity) {
            super(capacity);
        }

        @Deprecated
        public int find(Float item, SearchMode searchMode) {
            return find(item, searchMode, isSorted());
        }

        @Override
        @Deprecated
        public int find(Comparable item, SearchMode searchMode) {
            return find((Float) item, searchMode);
        }

        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, size);
        }

        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, size, 0.000125) >= 0;
        }

        @Override
        @Deprecated
        public int find(double item, SearchMode searchMode) {
            // The probe stays a double here, and FloatList.find(double, ...) narrows it to float.
            return find(item, searchMode, isSorted());
        }
    }

    /**
     * Searchable form of IntegerList. It recomputes the sortedness flag on each two-argument find.
     */
    static class SearchableIntegerList extends IntegerList implements SearchableList<Integer> {

        public static final Parcelable.Creator<SearchableIntegerList> CREATOR = new Parcelable.Creator<SearchableIntegerList>() {
            @Override
            public SearchableIntegerList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public SearchableIntegerList[] newArray(int size) {
                return new SearchableIntegerList[size];
            }
        };

        public SearchableIntegerList(int capacity) {
            super(capacity);
        }

        @Override
        @Deprecated
        public int find(Comparable item, SearchMode searchMode) {
            // Casts to Integer and defers to the boxed overload below, which adds the sortedness
            // flag.
            return find((Integer) item, searchMode);
        }

        @Deprecated
        public int find(Integer item, SearchMode searchMode) {
            // Picks find(Integer, SearchMode, boolean) from IntegerList, which unboxes before
            // searching.
            return find(item, searchMode, isSorted());
        }

        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, size);
        }

        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, size, 0.000125) >= 0;
        }

        @Override
        @Deprecated
        public int find(double item, SearchMode searchMode) {
            return find(item, searchMode, isSorted());
        }
    }

    /**
     * Searchable form of LongList, with the same per-call sortedness check.
     */
    static class SearchableLongList extends LongList implements SearchableList<Long> {

        public static final Parcelable.Creator<SearchableLongList> CREATOR = new Parcelable.Creator<SearchableLongList>() {
            @Override
            public SearchableLongList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public SearchableLongList[] newArray(int size) {
                return new SearchableLongList[size];
            }
        };

        public SearchableLongList(int capacity) {
            super(capacity);
        }

        @Override
        @Deprecated
        public int find(Comparable item, SearchMode searchMode) {
            return find((Long) item, searchMode);
        }

        @Deprecated
        public int find(Long item, SearchMode searchMode) {
            // LongList has no Long overload that takes a flag, so a Long argument selects
            // find(Comparable, SearchMode, boolean) without unboxing. That method casts it back to
            // Long.
            return find(item, searchMode, isSorted());
        }

        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, size);
        }

        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, size, 0.000125) >= 0;
        }

        @Override
        @Deprecated
        public int find(double item, SearchMode searchMode) {
            // The double probe goes to LongList.find(double, ...), which truncates it to long.
            return find(item, searchMode, isSorted());
        }
    }

    /**
     * Searchable form of ShortList, with the same per-call sortedness check.
     */
    static class SearchableShortList extends ShortList implements SearchableList<Short> {

        public static final Parcelable.Creator<SearchableShortList> CREATOR = new Parcelable.Creator<SearchableShortList>() {
            @Override
            public SearchableShortList createFromParcel(Parcel source) {
                return null;
            }

            @Override
            public SearchableShortList[] newArray(int size) {
                return new SearchableShortList[size];
            }
        };

        public SearchableShortList(int capacity) {
            super(capacity);
        }

        @Override
        @Deprecated
        public int find(Comparable item, SearchMode searchMode) {
            return find((Short) item, searchMode);
        }

        @Deprecated
        public int find(Short item, SearchMode searchMode) {
            // As with longs, a Short argument selects ShortList.find(Comparable, SearchMode,
            // boolean), which casts back to Short and unboxes.
            return find(item, searchMode, isSorted());
        }

        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, size);
        }

        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, size, 0.000125) >= 0;
        }

        @Override
        @Deprecated
        public int find(double item, SearchMode searchMode) {
            // The double probe is narrowed to short by ShortList.find(double, ...), so
            // out-of-range values wrap.
            return find(item, searchMode, isSorted());
        }
    }
}
