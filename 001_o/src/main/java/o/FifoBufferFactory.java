/*
 * Builds fixed-capacity first-in-first-out ring buffers for Double, Float, Long, Integer, Short,
 * Byte and Date values, chosen by element class from a static factory table. Each buffer keeps its
 * values in a primitive array plus a head slot. While the buffer fills, appends go to slot size
 * and head stays 0; once it is full, each append overwrites the slot at head and moves head on,
 * dropping the oldest value. forwardIndex and backwardIndex convert between logical and physical
 * positions, and range operations split a wrapped range at the array end. Searching, order checks,
 * spacing and value copying are delegated to the SciListUtil singleton.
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
 * Holds only static members in the shown code. The nested buffer classes are package-visible and
 * are reached through createFifoBuffer, createSearchableFifoBuffer or the FACTORIES table.
 */
public final class FifoBufferFactory {

    public static final int INITIAL_INDEX = 0;

    /**
     * Maps an element class to the factory for its buffers. HashMap compares Class keys by
     * equality, so a subclass of a registered type, such as a subclass of Date, has no entry and
     * is rejected by both factory methods. Only the static block below writes to this map.
     */
    private static final HashMap<Class<?>, BufferFactory<?>> FACTORIES = new HashMap<>();

    static {
        // Each entry pairs a plain buffer with its searchable subclass for one element type. The
        // factory's type argument must match the key class, because the lookups cast the entry
        // back to BufferFactory<T> using that key.
        FACTORIES.put(Double.class, new BufferFactory<Double>() {
            @Override
            public SearchableFifoBuffer<Double> createSearchable(int capacity) {
                return new DoubleSearchableFifoBuffer(capacity);
            }

            @Override
            public FifoBuffer<Double> createBuffer(int capacity) {
                return new DoubleFifoBuffer(capacity);
            }
        });
        // Float buffers keep values as float, so a double search key is narrowed to float before
        // comparison.
        FACTORIES.put(Float.class, new BufferFactory<Float>() {
            @Override
            public SearchableFifoBuffer<Float> createSearchable(int capacity) {
                return new FloatSearchableFifoBuffer(capacity);
            }

            @Override
            public FifoBuffer<Float> createBuffer(int capacity) {
                return new FloatFifoBuffer(capacity);
            }
        });
        // Long buffers keep values as long, and a double search key is truncated to long before
        // comparison.
        FACTORIES.put(Long.class, new BufferFactory<Long>() {
            @Override
            public SearchableFifoBuffer<Long> createSearchable(int capacity) {
                return new LongSearchableFifoBuffer(capacity);
            }

            @Override
            public FifoBuffer<Long> createBuffer(int capacity) {
                return new LongFifoBuffer(capacity);
            }
        });
        // Integer buffers keep values as int, and a double search key is truncated to int before
        // comparison.
        FACTORIES.put(Integer.class, new BufferFactory<Integer>() {
            @Override
            public SearchableFifoBuffer<Integer> createSearchable(int capacity) {
                return new IntSearchableFifoBuffer(capacity);
            }

            @Override
            public FifoBuffer<Integer> createBuffer(int capacity) {
                return new IntFifoBuffer(capacity);
            }
        });
        // Short buffers narrow a double search key to int and then to short before comparison.
        FACTORIES.put(Short.class, new BufferFactory<Short>() {
            @Override
            public SearchableFifoBuffer<Short> createSearchable(int capacity) {
                return new ShortSearchableFifoBuffer(capacity);
            }

            @Override
            public FifoBuffer<Short> createBuffer(int capacity) {
                return new ShortFifoBuffer(capacity);
            }
        });
        // Byte buffers narrow a double search key to int and then to byte before comparison.
        FACTORIES.put(Byte.class, new BufferFactory<Byte>() {
            @Override
            public SearchableFifoBuffer<Byte> createSearchable(int capacity) {
                return new ByteSearchableFifoBuffer(capacity);
            }

            @Override
            public FifoBuffer<Byte> createBuffer(int capacity) {
                return new ByteFifoBuffer(capacity);
            }
        });
        // Date buffers store each value as its millisecond count in a long array, as the long[]
        // scratch and the getTime calls in DateFifoBuffer show.
        FACTORIES.put(Date.class, new BufferFactory<Date>() {
            @Override
            public SearchableFifoBuffer<Date> createSearchable(int capacity) {
                return new DateSearchableFifoBuffer(capacity);
            }

            @Override
            public FifoBuffer<Date> createBuffer(int capacity) {
                return new DateFifoBuffer(capacity);
            }
        });
    }

    /**
     * Maps a logical position, where 0 is the oldest element, to a physical slot by shifting it by
     * head and wrapping at v_size. Example: size 8, head 5, index 4 gives (5 + 4) % 8 = 1.
     */
    public static int forwardIndex(int v_index, int v_size, int v_head) {
        // With head 0 the index is returned unchanged. This also avoids a modulo by zero when the
        // buffer is empty and size is 0.
        if (v_head == 0) {
            return v_index;
        }
        return (v_head + v_index) % v_size;
    }

    /**
     * Looks up the factory for the exact class and returns a plain buffer of the given capacity.
     * The unchecked casts hold because each table entry was registered under its own element
     * class.
     */
    public static <T extends Comparable<T>> FifoBuffer<T> createFifoBuffer(Class<T> v_cls, int v_capacity) {
        BufferFactory<T> v_factory = (BufferFactory<T>) FACTORIES.get(v_cls);
        // An unregistered class ends in UnsupportedOperationException naming the class's simple
        // name. HashMap accepts a null key and returns null for it, so a null class fails with
        // NullPointerException at getSimpleName.
        if (v_factory == null) {
            Object[] v_objArr = new Object[]{v_cls.getSimpleName()};
            throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", v_objArr));
        }
        // The raw cast is needed because the factory returns a buffer typed by its own wildcard
        // capture.
        return (FifoBuffer) v_factory.createBuffer(v_capacity);
    }

    /**
     * Uses the same lookup as createFifoBuffer but asks the factory for the searchable subclass.
     * That subclass's no-flag find methods recompute sortedness over the whole buffer on every
     * call.
     */
    @Deprecated
    public static <T extends Comparable<T>> SearchableFifoBuffer<T> createSearchableFifoBuffer(Class<T> v_cls, int v_capacity) {
        BufferFactory<T> v_factory = (BufferFactory<T>) FACTORIES.get(v_cls);
        if (v_factory == null) {
            Object[] v_objArr = new Object[]{v_cls.getSimpleName()};
            throw new UnsupportedOperationException(String.format("Type %s is not supported by FifoBufferFactory", v_objArr));
        }
        return (SearchableFifoBuffer) v_factory.createSearchable(v_capacity);
    }

    /**
     * Inverse of forwardIndex. Adding v_size before the modulo keeps the operand non-negative for
     * slots below head. Example: size 8, head 5, physical slot 2 gives (2 - 5 + 8) % 8 = 5, and
     * forwardIndex(5, 8, 5) gives back 2.
     */
    static int backwardIndex(int v_index, int v_size, int v_head) {
        if (v_head == 0) {
            return v_index;
        }
        return (v_index - v_head + v_size) % v_size;
    }

    /**
     * Byte ring buffer built on AbstractByteList's items array, size and modCount. It adds
     * capacity, head and scratch, and overrides the element hooks so that every access is offset
     * by head.
     */
    static class ByteFifoBuffer extends AbstractByteList implements FifoBuffer<Byte> {
        /**
         * Parcelable hook. The raw Creator methods forward to typed helpers, and newArray returns
         * a ByteFifoBuffer array of the requested length.
         */
        public static final Parcelable.Creator<ByteFifoBuffer> CREATOR = new Parcelable.Creator() {
            public ByteFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public ByteFifoBuffer[] createArray(int v_size) {
                return new ByteFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };
        /**
         * Fixed maximum element count. Every append clamps size to this value, and head wraps
         * modulo this value.
         */
        public final int capacity;
        /**
         * Physical slot of the oldest byte. It stays 0 while the buffer fills and starts moving
         * once appends overwrite old data. clear and getItemsArray(true) set it back to 0.
         */
        private int head;
        /**
         * Temporary space for the rotation in getItemsArray. That rotation only ever stashes the
         * shorter of the two pieces of the ring.
         */
        private byte[] scratch;

        public ByteFifoBuffer(int v_capacity) {
            super(v_capacity);
            this.head = 0;
            this.capacity = v_capacity;
            // Half the capacity is enough: the shorter piece of a rotation holds at most size / 2
            // elements rounded down, and size never exceeds capacity. Capacity 7 with head 3
            // splits into pieces of 3 and 4, and the 3 fit.
            this.scratch = newItems(v_capacity / 2);
        }

        /**
         * Logical index 0 is the byte at head. See forwardIndex for the wrap arithmetic.
         */
        private int toPhysical(int v_logicalIndex) {
            return FifoBufferFactory.forwardIndex(v_logicalIndex, this.size, this.head);
        }

        /**
         * Converts a physical slot returned by a SciListUtil search back into the list index that
         * callers see.
         */
        private int toLogical(int v_physicalIndex) {
            return FifoBufferFactory.backwardIndex(v_physicalIndex, this.size, this.head);
        }

        /**
         * Picks the physical slot for the next single append and may move head as a side effect.
         * Callers must use the returned slot exactly once, because head has already been advanced
         * past it.
         */
        private int nextSlot() {
            // Filling phase: head is 0 and free slots remain, so the byte goes to slot size and
            // head does not move.
            if (this.head <= 0 && this.size != this.capacity) {
                return this.size;
            }
            // Full, or already wrapped: the oldest slot is returned for overwriting, and head
            // moves past it modulo capacity. Capacity 4, full, head 3: returns 3 and head wraps to
            // 0. The next call still takes this path, because size still equals capacity.
            int v_index = this.head;
            this.head = (this.head + 1) % this.capacity;
            return v_index;
        }

        @Override
        public int getHead() {
            return this.head;
        }

        /**
         * Reads by logical index, so index 0 is the oldest byte wherever head currently sits.
         */
        @Override
        protected byte readByte(int i) {
            return this.items[toPhysical(i)];
        }

        /**
         * Overwrites in place and returns the previous byte. Size and head do not change; only
         * modCount is bumped.
         */
        @Override
        protected byte setByte(int i, byte item) {
            int v_index = toPhysical(i);
            byte oldValue = this.items[v_index];
            this.items[v_index] = item;
            this.modCount++;
            return oldValue;
        }

        /**
         * Appends at the slot chosen by nextSlot. Size grows by one until it reaches capacity and
         * then stays there, so once the buffer is full each add evicts the oldest byte. Always
         * returns true.
         */
        @Override
        protected boolean addByte(byte item) {
            this.items[nextSlot()] = item;
            // The clamp keeps size at capacity once the ring has started overwriting.
            this.size = Math.min(this.size + 1, this.capacity);
            this.modCount++;
            return true;
        }

        /**
         * Overwrites v_count bytes starting at logical index i with the front of v_items. Nothing
         * shifts, and size and head stay as they are.
         */
        @Override
        protected void insertUnchecked(int i, byte[] v_items, int v_count) {
            // Both ends are mapped to physical slots. The end slot is one past the last byte
            // written.
            int v_start = toPhysical(i);
            int v_end = toPhysical(i + v_count);
            // When the end slot lies past the start slot, the range is one run and a single copy
            // covers it.
            if (v_end > v_start) {
                System.arraycopy(v_items, 0, this.items, v_start, v_count);
            } else {
                // Otherwise the range wraps: the first part fills from v_start up to slot size and
                // the rest continues at slot 0. Capacity 8, full, head 5, i 1, v_count 4: start 6
                // and end 2, so two bytes go to slots 6 and 7 and two to slots 0 and 1.
                int v_part2Len = v_end;
                int v_part1Len = this.size - v_start;
                System.arraycopy(v_items, 0, this.items, v_start, v_part1Len);
                System.arraycopy(v_items, v_part1Len, this.items, 0, v_part2Len);
            }
            this.modCount++;
        }

        /**
         * Inserting in the middle is refused. The buffer grows only at its tail, through addByte
         * and addArray.
         */
        @Override
        protected boolean insertByte(int i, byte item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Appends the first count bytes of newItems in one pass, using one of three layouts.
         * nextSlot is called once for the starting slot, and it may already have moved head by
         * one. Each branch then sets head for the whole batch.
         */
        @Override
        protected boolean addArray(byte[] newItems, int count) {
            // When the buffer is full with head 0, nextSlot returns 0 and sets head to 1. The
            // branch below that moves head then relies on head being nonzero.
            int v_index = nextSlot();
            int v_rightRemain = this.capacity - v_index;
            // The batch is larger than the buffer, so only its last capacity bytes survive. They
            // are copied in order, leaving the array unrotated with head 0. Capacity 4, count 6:
            // newItems[2..5] land in slots 0 to 3.
            if (count > this.capacity) {
                System.arraycopy(newItems, count - this.capacity, this.items, 0, this.capacity);
                this.head = 0;
                this.size = this.capacity;
            } else if (count < v_rightRemain) {
                // The batch fits before the array end. If the buffer had not wrapped, head stays
                // 0.
                System.arraycopy(newItems, 0, this.items, v_index, count);
                this.size = Math.min(this.size + count, this.capacity);
                // If the buffer had wrapped, head moves to just past the last slot written, which
                // now holds the oldest byte. Capacity 8, full, head 2: nextSlot returns 2, count 3
                // writes slots 2 to 4, and head becomes 5.
                if (this.head != 0) {
                    this.head = v_index + count;
                }
            } else {
                // The batch reaches or crosses the array end. The tail is filled, the rest
                // continues at slot 0, and the slot after the last write becomes head. Capacity 8,
                // size 6, head 0, count 4: slots 6 and 7, then 0 and 1, giving size 8 and head 2.
                int v_part2Len = count - v_rightRemain;
                System.arraycopy(newItems, 0, this.items, v_index, v_rightRemain);
                System.arraycopy(newItems, v_rightRemain, this.items, 0, v_part2Len);
                this.size = Math.min(this.size + count, this.capacity);
                // When count exactly equals the remaining tail, v_part2Len is 0 and head lands on
                // slot 0, which is then the oldest byte.
                this.head = v_part2Len;
            }
            this.modCount++;
            return true;
        }

        /**
         * Inserting a block in the middle is refused, as insertByte is.
         */
        @Override
        protected boolean insertArray(int index, byte[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * The byte is widened to double and narrowed back in find(double, ...), which
         * round-trips every byte value unchanged.
         */
        public int find(Byte value, SearchMode searchMode, boolean v_isSorted) {
            return find(value.doubleValue(), searchMode, v_isSorted);
        }

        /**
         * Removes count bytes from logical index fromIndex and shifts the later bytes down into
         * the gap.
         */
        @Override
        protected void removeRangeUnchecked(int fromIndex, int count) {
            // Bring the ring into logical order first, so head is 0 and the range is one run.
            getItemsArray(true);
            // After the rotation head is 0, so toPhysical returns its argument unchanged. For any
            // positive count the end slot is therefore past the start slot.
            int v_start = toPhysical(fromIndex);
            int v_end = toPhysical(fromIndex + count);
            int v_newSize = this.size - count;
            // Shifts everything after the removed range down onto fromIndex. Size 8, fromIndex 2,
            // count 3: slots 5 to 7 move to slots 2 to 4.
            if (v_end > v_start) {
                System.arraycopy(this.items, v_end, this.items, v_start, this.size - v_end);
            } else {
                this.head -= v_end;
                System.arraycopy(this.items, v_end, this.items, 0, v_newSize);
            }
            // Zeroes the vacated tail (slots 5 to 7 in the example) so no stale bytes stay past
            // the new size. With head 0 and size now below capacity, the next append goes to slot
            // size.
            Arrays.fill(this.items, v_newSize, this.size, (byte) 0);
            this.size = v_newSize;
        }

        /**
         * Returns the live backing array, not a copy. With v_conformHead true and head above zero,
         * the contents are first rotated so the oldest byte sits in slot 0, and head becomes 0.
         * With false, the array comes back in ring order and getHead tells where it starts.
         */
        @Override
        public byte[] getItemsArray(boolean v_conformHead) {
            // Nothing moves when head is already 0, and then the array is already in logical
            // order.
            if (v_conformHead && this.head > 0) {
                // When head is below the middle, the head bytes before it are the shorter piece,
                // so they are stashed.
                if (this.head < this.size - this.head) {
                    // Capacity 8, full, head 3: slots 0 to 2 go to scratch, slots 3 to 7 move down
                    // to 0 to 4, and scratch fills 5 to 7. System.arraycopy handles the
                    // overlapping move within items.
                    System.arraycopy(this.items, 0, this.scratch, 0, this.head);
                    System.arraycopy(this.items, this.head, this.items, 0, this.size - this.head);
                    System.arraycopy(this.scratch, 0, this.items, this.size - this.head, this.head);
                    // The used part of scratch is cleared so it keeps no copy of buffer data
                    // between rotations.
                    Arrays.fill(this.scratch, 0, this.head, (byte) 0);
                } else {
                    // When head is at or past the middle, the size - head bytes from head onward
                    // are stashed instead. Slots 0 to head - 1 move up to the end, and the stash
                    // goes to the front. Capacity 8, head 6: slots 6 and 7 go to scratch, 0 to 5
                    // move to 2 to 7, and scratch fills 0 and 1.
                    System.arraycopy(this.items, this.head, this.scratch, 0, this.size - this.head);
                    System.arraycopy(this.items, 0, this.items, this.size - this.head, this.head);
                    System.arraycopy(this.scratch, 0, this.items, 0, this.size - this.head);
                    Arrays.fill(this.scratch, 0, this.size - this.head, (byte) 0);
                }
                // From here on logical and physical indices match until appends wrap the ring
                // again.
                this.head = 0;
            }
            return this.items;
        }

        /**
         * Checks whether the logical range start to start + count - 1 is in order, as
         * SciListUtil.isSorted judges it.
         */
        @Override
        public boolean isSorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            // When the start slot is before the end slot, the range is one run and a single check
            // covers it.
            if (v_leftIdx < v_rightIdx) {
                return v_instance.isSorted(this.items, v_leftIdx, count);
            }
            // Otherwise the range is treated as wrapped. It passes only if the seam pair (last
            // array slot, then slot 0), the run from the start slot to the array end and the run
            // from slot 0 to the end slot all pass. Equal start and end slots, as with count 1,
            // also take this path.
            if (!v_instance.isSorted(new byte[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) || !v_instance.isSorted(this.items, v_leftIdx, this.capacity - v_leftIdx) || !v_instance.isSorted(this.items, 0, v_rightIdx + 1)) {
                return false;
            }
            return true;
        }

        /**
         * Generic entry point. The cast throws ClassCastException for any non-Byte value, and a
         * null value fails when find(Byte, ...) calls doubleValue on it.
         */
        @Override
        public int find(Comparable comparable, SearchMode searchMode, boolean v_isSorted) {
            return find((Byte) comparable, searchMode, v_isSorted);
        }

        /**
         * Returns the logical index of a match, or -1 when there is none.
         */
        @Override
        public int find(double value, SearchMode searchMode, boolean v_isSorted) {
            // The double is truncated toward zero to int and then narrowed to byte, so 3.9
            // searches for 3 and -2.7 for -2.
            byte val = (byte) ((int) value);
            int v_leftIdx = toPhysical(0);
            int v_rightIdx = toPhysical(this.size - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            int v_result;
            // Unwrapped data (head 0, or the first slot before the last) is one run of size bytes
            // starting at v_leftIdx. A hit is taken as a physical slot and converted back with
            // toLogical.
            if (this.head == 0 || v_leftIdx < v_rightIdx) {
                v_result = v_instance.find(this.items, v_leftIdx, this.size, v_isSorted, val, searchMode);
                if (v_result != -1) {
                    v_result = toLogical(v_result);
                }
            } else {
                // The data is wrapped: the older bytes run from head to the array end and the
                // newer ones from slot 0 to v_rightIdx, so each run is searched separately.
                int v_leftResult;
                int v_rightResult;
                // Exact mode searches the older run first and returns its first hit. A hit in the
                // newer run is used only when the older run has none.
                if (searchMode == SearchMode.Exact) {
                    v_leftResult = v_instance.find(this.items, v_leftIdx, this.capacity - this.head, v_isSorted, val, searchMode);
                    if (v_leftResult != -1) {
                        return toLogical(v_leftResult);
                    }
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_rightResult != -1) {
                        return toLogical(v_rightResult);
                    }
                } else {
                    // Other modes search both runs, because the best candidate may lie in either
                    // one.
                    v_leftResult = v_instance.find(this.items, this.head, this.capacity - this.head, v_isSorted, val, searchMode);
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    // Both runs gave a candidate, so the same mode is run again over just those
                    // two values. A result other than 0 picks the newer run's slot; 0 keeps the
                    // older run's slot.
                    if (v_leftResult != -1 && v_rightResult != -1) {
                        if (v_instance.find(new byte[]{this.items[v_leftResult], this.items[v_rightResult]}, 0, 2, v_isSorted, val, searchMode) != 0) {
                            v_result = v_rightResult;
                        } else {
                            v_result = v_leftResult;
                        }
                        return toLogical(v_result);
                    } else if (v_leftResult != -1 || v_rightResult != -1) {
                        // Only one run produced a hit. The other result is -1, so Math.max yields
                        // the hit.
                        return toLogical(Math.max(v_leftResult, v_rightResult));
                    }
                }
                // Reached when neither run contains a hit, in either search mode.
                return -1;
            }
            return v_result;
        }

        /**
         * Returns the value SciListUtil.spacing reports for the logical range start to start +
         * count - 1, or -1.0 when the pieces of a wrapped range disagree. isConsistent in the
         * searchable subclass reads any result of 0 or more as consistent.
         */
        @Override
        public double aggregate(int start, int count, double epsilon) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            // One run: a single spacing call over count values.
            if (v_leftIdx < v_rightIdx) {
                return v_instance.spacing(this.items, v_leftIdx, count, epsilon);
            }
            // Wrapped: spacing is computed separately for the older run, the newer run and the
            // seam pair, because one call cannot cross the array end.
            double v_leftVal = v_instance.spacing(this.items, v_leftIdx, this.capacity - v_leftIdx, epsilon);
            double v_rightVal = v_instance.spacing(this.items, 0, v_rightIdx + 1, epsilon);
            double v_headVal = v_instance.spacing(new byte[]{this.items[this.capacity - 1], this.items[0]}, 0, 2, epsilon);
            // The pieces agree when left and right differ by less than epsilon and right and seam
            // do too; the older run's value then stands for the whole range. Left 2.0, right
            // 2.00001 and seam 2.0 with epsilon 0.000125 return 2.0, while a seam of 3.0 returns
            // -1.0.
            if (Math.abs(v_leftVal - v_rightVal) < epsilon && Math.abs(v_rightVal - v_headVal) < epsilon) {
                return v_leftVal;
            }
            return -1.0d;
        }

        /**
         * Resizes result to the number of indices, then passes SciListUtil the raw ring and head
         * so it can write one value per index into result's backing array.
         */
        @Override
        public void fillValues(DoubleValues result, IntegerValues indexValues) {
            int count = indexValues.size();
            result.setSize(count);
            SciListUtil.getInstance().fillByIndices(this.items, this.head, result.getItemsArray(), indexValues.getItemsArray(), count);
        }

        /**
         * Same approach for count consecutive logical positions starting at start. result is
         * resized before its backing array is handed over.
         */
        @Override
        public void fillValues(DoubleValues result, int start, int count) {
            result.setSize(count);
            SciListUtil.getInstance().fillRange(this.items, this.head, result.getItemsArray(), start, count);
        }

        @Override
        public final int getCapacity() {
            return this.capacity;
        }

        /**
         * As in isSorted, a wrapped range passes only when the seam pair and both runs pass. Equal
         * start and end slots count as wrapped here.
         */
        @Override
        public boolean isStrictlySorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx >= v_rightIdx) {
                return v_instance.isStrictlySorted(new byte[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) && v_instance.isStrictlySorted(this.items, v_leftIdx, this.capacity - v_leftIdx) && v_instance.isStrictlySorted(this.items, 0, v_rightIdx + 1);
            } else {
                return v_instance.isStrictlySorted(this.items, v_leftIdx, count);
            }
        }

        /**
         * Zeroes the used slots and resets size and head, so the next append goes to slot 0.
         */
        @Override
        public void clear() {
            // Clearing an empty buffer changes nothing, not even modCount.
            if (this.size > 0) {
                Arrays.fill(this.items, 0, this.size, (byte) 0);
                this.size = 0;
                this.head = 0;
                this.modCount++;
            }
        }

        /**
         * Always throws; this buffer provides no sub-list view.
         */
        @Override
        public List<Byte> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Writes the inherited data first, then capacity and head as two ints in that order. A
         * reader must take those two ints back after the inherited fields, in the same order, to
         * rebuild the ring positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.head);
        }
    }

    /**
     * Date ring buffer that keeps each Date as its millisecond long in AbstractDateList's items
     * array. The ring bookkeeping is the same as in ByteFifoBuffer, applied to long slots.
     */
    static class DateFifoBuffer extends AbstractDateList implements FifoBuffer<Date> {
        /**
         * Parcelable hook. newArray forwards to createArray for a typed DateFifoBuffer array.
         */
        public static final Parcelable.Creator<DateFifoBuffer> CREATOR = new Parcelable.Creator() {
            public DateFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public DateFifoBuffer[] createArray(int v_size) {
                return new DateFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };
        /**
         * Fixed maximum count of stored dates, and the modulus for head.
         */
        public final int capacity;
        /**
         * Physical slot of the oldest millisecond value. It is 0 until the ring starts
         * overwriting.
         */
        private int head;
        /**
         * Rotation space used by getItemsArray for the shorter piece of the ring.
         */
        private long[] scratch;

        public DateFifoBuffer(int v_capacity) {
            super(v_capacity);
            this.head = 0;
            this.capacity = v_capacity;
            // Requested at half the capacity, which is the largest possible shorter piece.
            // Capacity 5 gives 2, enough for head 2 or head 3.
            this.scratch = newItems(v_capacity / 2);
        }

        /**
         * Logical index 0 is the oldest date, held at head.
         */
        private int toPhysical(int v_logicalIndex) {
            return FifoBufferFactory.forwardIndex(v_logicalIndex, this.size, this.head);
        }

        /**
         * Turns a physical slot returned by a search into a list index.
         */
        private int toLogical(int v_physicalIndex) {
            return FifoBufferFactory.backwardIndex(v_physicalIndex, this.size, this.head);
        }

        /**
         * Returns slot size while the buffer fills. Once it is full, returns head and advances
         * head modulo capacity. Capacity 3, full, head 2: returns 2 and head becomes 0.
         */
        private int nextSlot() {
            if (this.head <= 0 && this.size != this.capacity) {
                return this.size;
            }
            int v_index = this.head;
            this.head = (this.head + 1) % this.capacity;
            return v_index;
        }

        @Override
        public int getHead() {
            return this.head;
        }

        /**
         * Returns the stored millisecond value for logical index i.
         */
        @Override
        protected long getInternal(int i) {
            return this.items[toPhysical(i)];
        }

        /**
         * Replaces one stored millisecond value in place and returns the previous one. Size and
         * head do not change.
         */
        @Override
        protected long setInternal(int i, long item) {
            int v_index = toPhysical(i);
            long oldValue = this.items[v_index];
            this.items[v_index] = item;
            this.modCount++;
            return oldValue;
        }

        /**
         * Appends one millisecond value. At capacity it replaces the oldest value and size stays
         * at capacity. Always returns true.
         */
        @Override
        protected boolean addInternal(long item) {
            this.items[nextSlot()] = item;
            this.size = Math.min(this.size + 1, this.capacity);
            this.modCount++;
            return true;
        }

        /**
         * Overwrites v_count stored values from logical index i without shifting anything.
         */
        @Override
        protected void setRangeInternal(int i, long[] v_items, int v_count) {
            // Capacity 6, full, head 4, i 1, v_count 3: start slot 5 and end slot 2, so one value
            // goes to slot 5 and two go to slots 0 and 1.
            int v_start = toPhysical(i);
            int v_end = toPhysical(i + v_count);
            if (v_end > v_start) {
                System.arraycopy(v_items, 0, this.items, v_start, v_count);
            } else {
                // In the wrapped case, the piece up to slot size comes from the front of v_items
                // and the remainder continues at slot 0.
                int v_part2Len = v_end;
                int v_part1Len = this.size - v_start;
                System.arraycopy(v_items, 0, this.items, v_start, v_part1Len);
                System.arraycopy(v_items, v_part1Len, this.items, 0, v_part2Len);
            }
            this.modCount++;
        }

        /**
         * Single-value insertion is refused; dates enter only at the tail.
         */
        @Override
        protected boolean insertInternal(int i, long item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Bulk append using the same three layouts as ByteFifoBuffer.addArray.
         */
        @Override
        protected boolean addRangeInternal(long[] newItems, int count) {
            // Capacity 5, full, head 3: nextSlot returns 3 and moves head to 4. A batch of 2
            // equals the remaining tail of 2, so the last branch writes slots 3 and 4 and sets
            // head to 0.
            int v_index = nextSlot();
            int v_rightRemain = this.capacity - v_index;
            // An oversized batch keeps only its newest capacity values, stored unrotated with head
            // 0.
            if (count > this.capacity) {
                System.arraycopy(newItems, count - this.capacity, this.items, 0, this.capacity);
                this.head = 0;
                this.size = this.capacity;
            } else if (count < v_rightRemain) {
                // A batch that fits before the array end is one copy. Head moves only if the ring
                // had already wrapped.
                System.arraycopy(newItems, 0, this.items, v_index, count);
                this.size = Math.min(this.size + count, this.capacity);
                if (this.head != 0) {
                    this.head = v_index + count;
                }
            } else {
                // A batch that reaches the end wraps to slot 0, and head is set to the first slot
                // not written at the front.
                int v_part2Len = count - v_rightRemain;
                System.arraycopy(newItems, 0, this.items, v_index, v_rightRemain);
                System.arraycopy(newItems, v_rightRemain, this.items, 0, v_part2Len);
                this.size = Math.min(this.size + count, this.capacity);
                this.head = v_part2Len;
            }
            this.modCount++;
            return true;
        }

        /**
         * Block insertion is refused like single insertion.
         */
        @Override
        protected boolean insertRangeInternal(int index, long[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * The Date is reduced to its millisecond count, which find(double, ...) truncates back
         * to long. Whole milliseconds below 2^53 in magnitude pass through exactly.
         */
        public int find(Date value, SearchMode searchMode, boolean v_isSorted) {
            return find(value.getTime(), searchMode, v_isSorted);
        }

        /**
         * Rotates to head 0 first, then shifts later values down over the removed range and zeroes
         * the freed tail.
         */
        @Override
        protected void removeRangeInternal(int fromIndex, int count) {
            // After this call logical and physical indices match, which the range arithmetic below
            // depends on.
            getItemsArray(true);
            int v_start = toPhysical(fromIndex);
            int v_end = toPhysical(fromIndex + count);
            int v_newSize = this.size - count;
            // Size 5, fromIndex 0, count 2: slots 2 to 4 move to 0 to 2, and slots 3 and 4 are
            // then set to 0L.
            if (v_end > v_start) {
                System.arraycopy(this.items, v_end, this.items, v_start, this.size - v_end);
            } else {
                this.head -= v_end;
                System.arraycopy(this.items, v_end, this.items, 0, v_newSize);
            }
            Arrays.fill(this.items, v_newSize, this.size, 0L);
            this.size = v_newSize;
        }

        /**
         * Returns the live long array. With v_conformHead true the ring is first rotated so slots
         * 0 to size - 1 hold the milliseconds oldest first.
         */
        @Override
        public long[] getItemsArray(boolean v_conformHead) {
            if (v_conformHead && this.head > 0) {
                // Capacity 5, full, head 2: head is below the other piece of 3, so slots 0 and 1
                // go to scratch, 2 to 4 move to 0 to 2, and scratch fills 3 and 4.
                if (this.head < this.size - this.head) {
                    System.arraycopy(this.items, 0, this.scratch, 0, this.head);
                    System.arraycopy(this.items, this.head, this.items, 0, this.size - this.head);
                    System.arraycopy(this.scratch, 0, this.items, this.size - this.head, this.head);
                    Arrays.fill(this.scratch, 0, this.head, 0L);
                } else {
                    // Capacity 5, full, head 3: the piece of 2 from head onward is stashed, slots
                    // 0 to 2 move to 2 to 4, and the stash fills 0 and 1.
                    System.arraycopy(this.items, this.head, this.scratch, 0, this.size - this.head);
                    System.arraycopy(this.items, 0, this.items, this.size - this.head, this.head);
                    System.arraycopy(this.scratch, 0, this.items, 0, this.size - this.head);
                    Arrays.fill(this.scratch, 0, this.size - this.head, 0L);
                }
                // Head is reset only after the data has actually been moved.
                this.head = 0;
            }
            return this.items;
        }

        /**
         * Checks the millisecond values over a logical range. A wrapped range is split into the
         * seam pair and the two runs, as in ByteFifoBuffer.isSorted.
         */
        @Override
        public boolean isSorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            // A contiguous range is one SciListUtil call.
            if (v_leftIdx < v_rightIdx) {
                return v_instance.isSorted(this.items, v_leftIdx, count);
            }
            // A wrapped range, or one whose start and end fall on the same slot, must pass all
            // three checks.
            if (!v_instance.isSorted(new long[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) || !v_instance.isSorted(this.items, v_leftIdx, this.capacity - v_leftIdx) || !v_instance.isSorted(this.items, 0, v_rightIdx + 1)) {
                return false;
            }
            return true;
        }

        /**
         * Casts to Date, so any other type throws ClassCastException.
         */
        @Override
        public int find(Comparable comparable, SearchMode searchMode, boolean v_isSorted) {
            return find((Date) comparable, searchMode, v_isSorted);
        }

        /**
         * Returns the logical index of the matching date value, or -1.
         */
        @Override
        public int find(double value, SearchMode searchMode, boolean v_isSorted) {
            // The cast truncates toward zero, so 1500.9 searches for 1500 milliseconds.
            long val = (long) value;
            int v_leftIdx = toPhysical(0);
            int v_rightIdx = toPhysical(this.size - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            int v_result;
            // Unwrapped storage is searched as one run, and a hit is converted with toLogical.
            if (this.head == 0 || v_leftIdx < v_rightIdx) {
                v_result = v_instance.find(this.items, v_leftIdx, this.size, v_isSorted, val, searchMode);
                if (v_result != -1) {
                    v_result = toLogical(v_result);
                }
            } else {
                int v_leftResult;
                int v_rightResult;
                // Exact mode on wrapped storage: the older run is searched first, and the newer
                // run only if that fails.
                if (searchMode == SearchMode.Exact) {
                    v_leftResult = v_instance.find(this.items, v_leftIdx, this.capacity - this.head, v_isSorted, val, searchMode);
                    if (v_leftResult != -1) {
                        return toLogical(v_leftResult);
                    }
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_rightResult != -1) {
                        return toLogical(v_rightResult);
                    }
                } else {
                    // Other modes search both runs and, below, let the same mode choose between
                    // the two candidates.
                    v_leftResult = v_instance.find(this.items, this.head, this.capacity - this.head, v_isSorted, val, searchMode);
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    // When both runs hit, a result other than 0 from the two-value search picks
                    // the newer run's slot.
                    if (v_leftResult != -1 && v_rightResult != -1) {
                        if (v_instance.find(new long[]{this.items[v_leftResult], this.items[v_rightResult]}, 0, 2, v_isSorted, val, searchMode) != 0) {
                            v_result = v_rightResult;
                        } else {
                            v_result = v_leftResult;
                        }
                        return toLogical(v_result);
                    } else if (v_leftResult != -1 || v_rightResult != -1) {
                        // With only one hit, Math.max discards the -1 from the other run.
                        return toLogical(Math.max(v_leftResult, v_rightResult));
                    }
                }
                return -1;
            }
            return v_result;
        }

        /**
         * Spacing of a logical range of millisecond values, or -1.0 when the pieces of a wrapped
         * range disagree by epsilon or more.
         */
        @Override
        public double aggregate(int start, int count, double epsilon) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.spacing(this.items, v_leftIdx, count, epsilon);
            }
            // The older run, the newer run and the seam pair are measured separately.
            double v_leftVal = v_instance.spacing(this.items, v_leftIdx, this.capacity - v_leftIdx, epsilon);
            double v_rightVal = v_instance.spacing(this.items, 0, v_rightIdx + 1, epsilon);
            double v_headVal = v_instance.spacing(new long[]{this.items[this.capacity - 1], this.items[0]}, 0, 2, epsilon);
            // The older run's value is returned only when left is within epsilon of right and
            // right is within epsilon of the seam.
            if (Math.abs(v_leftVal - v_rightVal) < epsilon && Math.abs(v_rightVal - v_headVal) < epsilon) {
                return v_leftVal;
            }
            return -1.0d;
        }

        /**
         * Resizes result to one entry per index, then lets SciListUtil read the long ring with
         * head and fill result's backing array.
         */
        @Override
        public void fillValues(DoubleValues result, IntegerValues indexValues) {
            int count = indexValues.size();
            result.setSize(count);
            SciListUtil.getInstance().fillByIndices(this.items, this.head, result.getItemsArray(), indexValues.getItemsArray(), count);
        }

        /**
         * Fills count entries from logical position start, after resizing result.
         */
        @Override
        public void fillValues(DoubleValues result, int start, int count) {
            result.setSize(count);
            SciListUtil.getInstance().fillRange(this.items, this.head, result.getItemsArray(), start, count);
        }

        @Override
        public final int getCapacity() {
            return this.capacity;
        }

        /**
         * Strict counterpart of isSorted. Equal start and end slots also take the wrapped path,
         * which checks the seam pair and both runs.
         */
        @Override
        public boolean isStrictlySorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx >= v_rightIdx) {
                return v_instance.isStrictlySorted(new long[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) && v_instance.isStrictlySorted(this.items, v_leftIdx, this.capacity - v_leftIdx) && v_instance.isStrictlySorted(this.items, 0, v_rightIdx + 1);
            } else {
                return v_instance.isStrictlySorted(this.items, v_leftIdx, count);
            }
        }

        /**
         * Zeroes the used slots and resets size and head. An empty buffer is left untouched,
         * including modCount.
         */
        @Override
        public void clear() {
            if (this.size > 0) {
                Arrays.fill(this.items, 0, this.size, 0L);
                this.size = 0;
                this.head = 0;
                this.modCount++;
            }
        }

        /**
         * Always throws; no sub-list view is provided.
         */
        @Override
        public List<Date> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Inherited data first, then capacity and head as two ints, which a reader has to consume
         * in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.head);
        }
    }

    /**
     * Double ring buffer. The ring bookkeeping matches ByteFifoBuffer, but searches pass the value
     * through with no narrowing.
     */
    static class DoubleFifoBuffer extends AbstractDoubleList implements FifoBuffer<Double> {
        /**
         * Parcelable hook whose newArray returns a typed DoubleFifoBuffer array.
         */
        public static final Parcelable.Creator<DoubleFifoBuffer> CREATOR = new Parcelable.Creator() {
            public DoubleFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public DoubleFifoBuffer[] createArray(int v_size) {
                return new DoubleFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * Maximum element count, and the modulus for head.
         */
        public final int capacity;
        /**
         * Physical slot of the oldest double. It stays 0 until the ring overwrites.
         */
        private int head;
        /**
         * Rotation space for getItemsArray.
         */
        private double[] scratch;

        public DoubleFifoBuffer(int v_capacity) {
            super(v_capacity);
            this.head = 0;
            this.capacity = v_capacity;
            // Half the capacity holds the shorter ring piece in every rotation.
            this.scratch = newItems(v_capacity / 2);
        }

        /**
         * Logical index 0 maps to head.
         */
        private int toPhysical(int v_logicalIndex) {
            return FifoBufferFactory.forwardIndex(v_logicalIndex, this.size, this.head);
        }

        /**
         * Physical search hit to logical index.
         */
        private int toLogical(int v_physicalIndex) {
            return FifoBufferFactory.backwardIndex(v_physicalIndex, this.size, this.head);
        }

        /**
         * Slot size while filling; afterwards head, which then advances modulo capacity. Capacity
         * 2, full, head 0: returns 0 and head becomes 1.
         */
        private int nextSlot() {
            if (this.head <= 0 && this.size != this.capacity) {
                return this.size;
            }
            int v_index = this.head;
            this.head = (this.head + 1) % this.capacity;
            return v_index;
        }

        @Override
        public int getHead() {
            return this.head;
        }

        /**
         * Reads logical index i through the head offset.
         */
        @Override
        protected double getRaw(int i) {
            return this.items[toPhysical(i)];
        }

        /**
         * In-place replacement that returns the old double and leaves size and head alone.
         */
        @Override
        protected double setRaw(int i, double item) {
            int v_index = toPhysical(i);
            double oldValue = this.items[v_index];
            this.items[v_index] = item;
            this.modCount++;
            return oldValue;
        }

        /**
         * Appends one double and caps size at capacity, so the oldest value is overwritten when
         * full.
         */
        @Override
        protected boolean addRaw(double item) {
            this.items[nextSlot()] = item;
            this.size = Math.min(this.size + 1, this.capacity);
            this.modCount++;
            return true;
        }

        /**
         * Overwrites v_count doubles from logical index i, splitting the copy at the array end
         * when the range wraps.
         */
        @Override
        protected void copyInto(int i, double[] v_items, int v_count) {
            int v_start = toPhysical(i);
            int v_end = toPhysical(i + v_count);
            // Capacity 4, full, head 1, i 0, v_count 3: start slot 1, end slot 0. The end is not
            // past the start, so the wrapped path runs with a first part of 3 and a second part of
            // 0.
            if (v_end > v_start) {
                System.arraycopy(v_items, 0, this.items, v_start, v_count);
            } else {
                int v_part2Len = v_end;
                int v_part1Len = this.size - v_start;
                System.arraycopy(v_items, 0, this.items, v_start, v_part1Len);
                System.arraycopy(v_items, v_part1Len, this.items, 0, v_part2Len);
            }
            this.modCount++;
        }

        /**
         * Insertion is refused; doubles are added only at the tail.
         */
        @Override
        protected boolean insertRaw(int i, double item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Bulk append with the same three layouts as ByteFifoBuffer.addArray.
         */
        @Override
        protected boolean appendArray(double[] newItems, int count) {
            int v_index = nextSlot();
            int v_rightRemain = this.capacity - v_index;
            // Only the newest capacity values of an oversized batch are kept, unrotated with head
            // 0.
            if (count > this.capacity) {
                System.arraycopy(newItems, count - this.capacity, this.items, 0, this.capacity);
                this.head = 0;
                this.size = this.capacity;
            } else if (count < v_rightRemain) {
                // A batch that fits before the array end is one copy; head follows it only if the
                // ring had wrapped.
                System.arraycopy(newItems, 0, this.items, v_index, count);
                this.size = Math.min(this.size + count, this.capacity);
                if (this.head != 0) {
                    this.head = v_index + count;
                }
            } else {
                // Wrapping batch: tail first, then the front, with head set to the first front
                // slot not written.
                int v_part2Len = count - v_rightRemain;
                System.arraycopy(newItems, 0, this.items, v_index, v_rightRemain);
                System.arraycopy(newItems, v_rightRemain, this.items, 0, v_part2Len);
                this.size = Math.min(this.size + count, this.capacity);
                this.head = v_part2Len;
            }
            this.modCount++;
            return true;
        }

        /**
         * Block insertion is refused.
         */
        @Override
        protected boolean insertArray(int index, double[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Unboxes and forwards; a null value throws NullPointerException at doubleValue.
         */
        public int find(Double value, SearchMode searchMode, boolean v_isSorted) {
            return find(value.doubleValue(), searchMode, v_isSorted);
        }

        /**
         * Rotates to head 0, shifts the later doubles down over the removed range and zeroes the
         * freed slots.
         */
        @Override
        protected void removeAt(int fromIndex, int count) {
            // The rotation makes toPhysical an identity, so the removed range is a single run.
            getItemsArray(true);
            int v_start = toPhysical(fromIndex);
            int v_end = toPhysical(fromIndex + count);
            int v_newSize = this.size - count;
            if (v_end > v_start) {
                System.arraycopy(this.items, v_end, this.items, v_start, this.size - v_end);
            } else {
                this.head -= v_end;
                System.arraycopy(this.items, v_end, this.items, 0, v_newSize);
            }
            // Size 6, fromIndex 4, count 2: nothing is left to shift, and slots 4 and 5 are set to
            // 0.0.
            Arrays.fill(this.items, v_newSize, this.size, 0.0d);
            this.size = v_newSize;
        }

        /**
         * Returns the live double array, rotated to head 0 first when v_conformHead is true and
         * head is above zero.
         */
        @Override
        public double[] getItemsArray(boolean v_conformHead) {
            if (v_conformHead && this.head > 0) {
                // The shorter of the two pieces goes through scratch; the longer one moves with a
                // single in-array copy.
                if (this.head < this.size - this.head) {
                    System.arraycopy(this.items, 0, this.scratch, 0, this.head);
                    System.arraycopy(this.items, this.head, this.items, 0, this.size - this.head);
                    System.arraycopy(this.scratch, 0, this.items, this.size - this.head, this.head);
                    Arrays.fill(this.scratch, 0, this.head, 0.0d);
                } else {
                    System.arraycopy(this.items, this.head, this.scratch, 0, this.size - this.head);
                    System.arraycopy(this.items, 0, this.items, this.size - this.head, this.head);
                    System.arraycopy(this.scratch, 0, this.items, 0, this.size - this.head);
                    Arrays.fill(this.scratch, 0, this.size - this.head, 0.0d);
                }
                this.head = 0;
            }
            // The caller gets the same array the buffer keeps using, so later appends change what
            // it holds.
            return this.items;
        }

        /**
         * Order check over a logical range, split at the array end when it wraps.
         */
        @Override
        public boolean isSorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.isSorted(this.items, v_leftIdx, count);
            }
            // A wrapped range needs the seam pair and both runs to pass.
            if (!v_instance.isSorted(new double[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) || !v_instance.isSorted(this.items, v_leftIdx, this.capacity - v_leftIdx) || !v_instance.isSorted(this.items, 0, v_rightIdx + 1)) {
                return false;
            }
            return true;
        }

        /**
         * Casts to Double, so another type throws ClassCastException.
         */
        @Override
        public int find(Comparable comparable, SearchMode searchMode, boolean v_isSorted) {
            return find((Double) comparable, searchMode, v_isSorted);
        }

        /**
         * Returns the logical index of a match, or -1. The search value is used exactly as given,
         * so 2.5 is searched as 2.5.
         */
        @Override
        public int find(double value, SearchMode searchMode, boolean v_isSorted) {
            int v_leftIdx = toPhysical(0);
            int v_rightIdx = toPhysical(this.size - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            // Unwrapped storage is one run of size doubles starting at the start slot.
            if (this.head == 0 || v_leftIdx < v_rightIdx) {
                int v_result = v_instance.find(this.items, v_leftIdx, this.size, v_isSorted, value, searchMode);
                if (v_result != -1) {
                    return toLogical(v_result);
                }
                return -1;
            }
            int v_rightResult;
            // Exact mode on wrapped storage: the older run first, then the newer run.
            if (searchMode == SearchMode.Exact) {
                int v_leftResult = v_instance.find(this.items, v_leftIdx, this.capacity - this.head, v_isSorted, value, searchMode);
                if (v_leftResult != -1) {
                    return toLogical(v_leftResult);
                }
                v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, value, searchMode);
                if (v_rightResult != -1) {
                    return toLogical(v_rightResult);
                }
            } else {
                // Other modes search both runs before choosing.
                int v_leftResult = v_instance.find(this.items, this.head, this.capacity - this.head, v_isSorted, value, searchMode);
                v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, value, searchMode);
                if (v_leftResult != -1 && v_rightResult != -1) {
                    // v_leftResult is reused for the chosen candidate; it becomes the newer run's
                    // slot when the two-value search returns anything but 0.
                    if (v_instance.find(new double[]{this.items[v_leftResult], this.items[v_rightResult]}, 0, 2, v_isSorted, value, searchMode) != 0) {
                        v_leftResult = v_rightResult;
                    }
                    return toLogical(v_leftResult);
                } else if (v_leftResult != -1 || v_rightResult != -1) {
                    // With a single hit, Math.max picks it over the -1.
                    return toLogical(Math.max(v_leftResult, v_rightResult));
                }
            }
            // No hit in either run.
            return -1;
        }

        /**
         * Spacing of a logical range of doubles, or -1.0 when the pieces of a wrapped range
         * disagree.
         */
        @Override
        public double aggregate(int start, int count, double epsilon) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.spacing(this.items, v_leftIdx, count, epsilon);
            }
            // The three pieces are measured separately because one call cannot cross the array
            // end.
            double v_leftVal = v_instance.spacing(this.items, v_leftIdx, this.capacity - v_leftIdx, epsilon);
            double v_rightVal = v_instance.spacing(this.items, 0, v_rightIdx + 1, epsilon);
            double v_headVal = v_instance.spacing(new double[]{this.items[this.capacity - 1], this.items[0]}, 0, 2, epsilon);
            // Left must be within epsilon of right, and right within epsilon of the seam pair.
            if (Math.abs(v_leftVal - v_rightVal) < epsilon && Math.abs(v_rightVal - v_headVal) < epsilon) {
                return v_leftVal;
            }
            return -1.0d;
        }

        /**
         * Copies the doubles at the given logical indices into result, after resizing it to match
         * the index count.
         */
        @Override
        public void fillValues(DoubleValues result, IntegerValues indexValues) {
            int count = indexValues.size();
            result.setSize(count);
            SciListUtil.getInstance().fillByIndices(this.items, this.head, result.getItemsArray(), indexValues.getItemsArray(), count);
        }

        /**
         * Copies count doubles starting at logical position start into result.
         */
        @Override
        public void fillValues(DoubleValues result, int start, int count) {
            result.setSize(count);
            SciListUtil.getInstance().fillRange(this.items, this.head, result.getItemsArray(), start, count);
        }

        @Override
        public final int getCapacity() {
            return this.capacity;
        }

        /**
         * Strict order check. Equal start and end slots are handled as a wrapped range.
         */
        @Override
        public boolean isStrictlySorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx >= v_rightIdx) {
                return v_instance.isStrictlySorted(new double[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) && v_instance.isStrictlySorted(this.items, v_leftIdx, this.capacity - v_leftIdx) && v_instance.isStrictlySorted(this.items, 0, v_rightIdx + 1);
            } else {
                return v_instance.isStrictlySorted(this.items, v_leftIdx, count);
            }
        }

        /**
         * Resets size and head after zeroing the used slots. An empty buffer is left as it is.
         */
        @Override
        public void clear() {
            if (this.size > 0) {
                Arrays.fill(this.items, 0, this.size, 0.0d);
                this.size = 0;
                this.head = 0;
                this.modCount++;
            }
        }

        /**
         * Always throws; no sub-list view.
         */
        @Override
        public List<Double> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Appends capacity and head after the inherited data, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.head);
        }
    }

    /**
     * Float ring buffer with the same ring bookkeeping as ByteFifoBuffer. Search keys are narrowed
     * to float.
     */
    static class FloatFifoBuffer extends AbstractFloatList implements FifoBuffer<Float> {
        /**
         * Parcelable hook whose newArray returns a typed FloatFifoBuffer array.
         */
        public static final Parcelable.Creator<FloatFifoBuffer> CREATOR = new Parcelable.Creator() {
            public FloatFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public FloatFifoBuffer[] createArray(int v_size) {
                return new FloatFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };
        /**
         * Maximum element count, and the modulus for head.
         */
        public final int capacity;
        /**
         * Physical slot of the oldest float, 0 until the ring wraps.
         */
        private int head;
        /**
         * Holds the shorter ring piece during a rotation.
         */
        private float[] scratch;

        public FloatFifoBuffer(int v_capacity) {
            super(v_capacity);
            this.head = 0;
            this.capacity = v_capacity;
            // Half capacity, enough for the shorter piece.
            this.scratch = newItems(v_capacity / 2);
        }

        private int toPhysical(int v_logicalIndex) {
            return FifoBufferFactory.forwardIndex(v_logicalIndex, this.size, this.head);
        }

        private int toLogical(int v_physicalIndex) {
            return FifoBufferFactory.backwardIndex(v_physicalIndex, this.size, this.head);
        }

        /**
         * Slot size while filling; afterwards head, which is then advanced. Capacity 5, full, head
         * 4: returns 4 and head becomes 0.
         */
        private int nextSlot() {
            if (this.head <= 0 && this.size != this.capacity) {
                return this.size;
            }
            int v_index = this.head;
            this.head = (this.head + 1) % this.capacity;
            return v_index;
        }

        @Override
        public int getHead() {
            return this.head;
        }

        /**
         * Reads logical index i through the head offset.
         */
        @Override
        protected float getRaw(int i) {
            return this.items[toPhysical(i)];
        }

        /**
         * Replaces one float in place and returns the old one.
         */
        @Override
        protected float setRaw(int i, float item) {
            int v_index = toPhysical(i);
            float oldValue = this.items[v_index];
            this.items[v_index] = item;
            this.modCount++;
            return oldValue;
        }

        /**
         * Appends one float, capping size at capacity.
         */
        @Override
        protected boolean addRaw(float item) {
            this.items[nextSlot()] = item;
            this.size = Math.min(this.size + 1, this.capacity);
            this.modCount++;
            return true;
        }

        /**
         * Overwrites v_count floats from logical index i, split at the array end if the range
         * wraps.
         */
        @Override
        protected void copyInto(int i, float[] v_items, int v_count) {
            int v_start = toPhysical(i);
            int v_end = toPhysical(i + v_count);
            if (v_end > v_start) {
                System.arraycopy(v_items, 0, this.items, v_start, v_count);
            } else {
                int v_part2Len = v_end;
                int v_part1Len = this.size - v_start;
                System.arraycopy(v_items, 0, this.items, v_start, v_part1Len);
                System.arraycopy(v_items, v_part1Len, this.items, 0, v_part2Len);
            }
            this.modCount++;
        }

        /**
         * Insertion is refused.
         */
        @Override
        protected boolean insertRaw(int i, float item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Bulk append: an oversized batch keeps its newest capacity values, a short one is one
         * copy, and a wrapping one is split with head reset to the front.
         */
        @Override
        protected boolean appendArray(float[] newItems, int count) {
            int v_index = nextSlot();
            int v_rightRemain = this.capacity - v_index;
            // Capacity 3, count 5: newItems[2..4] fill slots 0 to 2 and head becomes 0.
            if (count > this.capacity) {
                System.arraycopy(newItems, count - this.capacity, this.items, 0, this.capacity);
                this.head = 0;
                this.size = this.capacity;
            } else if (count < v_rightRemain) {
                System.arraycopy(newItems, 0, this.items, v_index, count);
                this.size = Math.min(this.size + count, this.capacity);
                if (this.head != 0) {
                    this.head = v_index + count;
                }
            } else {
                // Wrapping batch: head becomes the count of values written at the front.
                int v_part2Len = count - v_rightRemain;
                System.arraycopy(newItems, 0, this.items, v_index, v_rightRemain);
                System.arraycopy(newItems, v_rightRemain, this.items, 0, v_part2Len);
                this.size = Math.min(this.size + count, this.capacity);
                this.head = v_part2Len;
            }
            this.modCount++;
            return true;
        }

        /**
         * Block insertion is refused.
         */
        @Override
        protected boolean insertArray(int index, float[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Float widens to double exactly, and find(double) narrows it back to the same float.
         */
        public int find(Float value, SearchMode searchMode, boolean v_isSorted) {
            return find(value.doubleValue(), searchMode, v_isSorted);
        }

        /**
         * Rotates to head 0, closes the removed gap and zeroes the freed tail.
         */
        @Override
        protected void removeAt(int fromIndex, int count) {
            getItemsArray(true);
            int v_start = toPhysical(fromIndex);
            int v_end = toPhysical(fromIndex + count);
            int v_newSize = this.size - count;
            if (v_end > v_start) {
                System.arraycopy(this.items, v_end, this.items, v_start, this.size - v_end);
            } else {
                this.head -= v_end;
                System.arraycopy(this.items, v_end, this.items, 0, v_newSize);
            }
            Arrays.fill(this.items, v_newSize, this.size, 0.0f);
            this.size = v_newSize;
        }

        /**
         * Returns the live float array, rotated oldest-first when v_conformHead is true and head
         * is above zero.
         */
        @Override
        public float[] getItemsArray(boolean v_conformHead) {
            if (v_conformHead && this.head > 0) {
                if (this.head < this.size - this.head) {
                    System.arraycopy(this.items, 0, this.scratch, 0, this.head);
                    System.arraycopy(this.items, this.head, this.items, 0, this.size - this.head);
                    System.arraycopy(this.scratch, 0, this.items, this.size - this.head, this.head);
                    Arrays.fill(this.scratch, 0, this.head, 0.0f);
                } else {
                    System.arraycopy(this.items, this.head, this.scratch, 0, this.size - this.head);
                    System.arraycopy(this.items, 0, this.items, this.size - this.head, this.head);
                    System.arraycopy(this.scratch, 0, this.items, 0, this.size - this.head);
                    Arrays.fill(this.scratch, 0, this.size - this.head, 0.0f);
                }
                this.head = 0;
            }
            return this.items;
        }

        /**
         * Order check over a logical range; a wrapped range also checks the seam pair.
         */
        @Override
        public boolean isSorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.isSorted(this.items, v_leftIdx, count);
            }
            if (!v_instance.isSorted(new float[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) || !v_instance.isSorted(this.items, v_leftIdx, this.capacity - v_leftIdx) || !v_instance.isSorted(this.items, 0, v_rightIdx + 1)) {
                return false;
            }
            return true;
        }

        /**
         * Casts to Float, so another type throws ClassCastException.
         */
        @Override
        public int find(Comparable comparable, SearchMode searchMode, boolean v_isSorted) {
            return find((Float) comparable, searchMode, v_isSorted);
        }

        /**
         * Returns the logical index of a float match, or -1.
         */
        @Override
        public int find(double value, SearchMode searchMode, boolean v_isSorted) {
            // The cast rounds to the nearest float. A double that came from find(Float) converts
            // back exactly.
            float val = (float) value;
            int v_leftIdx = toPhysical(0);
            int v_rightIdx = toPhysical(this.size - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            int v_result;
            // Unwrapped storage is one run.
            if (this.head == 0 || v_leftIdx < v_rightIdx) {
                v_result = v_instance.find(this.items, v_leftIdx, this.size, v_isSorted, val, searchMode);
                if (v_result != -1) {
                    v_result = toLogical(v_result);
                }
            } else {
                int v_leftResult;
                int v_rightResult;
                // Exact mode: older run first, then the newer run.
                if (searchMode == SearchMode.Exact) {
                    v_leftResult = v_instance.find(this.items, v_leftIdx, this.capacity - this.head, v_isSorted, val, searchMode);
                    if (v_leftResult != -1) {
                        return toLogical(v_leftResult);
                    }
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_rightResult != -1) {
                        return toLogical(v_rightResult);
                    }
                } else {
                    // Other modes: search both runs, then choose between the candidates.
                    v_leftResult = v_instance.find(this.items, this.head, this.capacity - this.head, v_isSorted, val, searchMode);
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_leftResult != -1 && v_rightResult != -1) {
                        // A nonzero result from the two-value search selects the newer run's slot.
                        if (v_instance.find(new float[]{this.items[v_leftResult], this.items[v_rightResult]}, 0, 2, v_isSorted, val, searchMode) != 0) {
                            v_result = v_rightResult;
                        } else {
                            v_result = v_leftResult;
                        }
                        return toLogical(v_result);
                    } else if (v_leftResult != -1 || v_rightResult != -1) {
                        // With a single hit, Math.max picks it over the -1.
                        return toLogical(Math.max(v_leftResult, v_rightResult));
                    }
                }
                return -1;
            }
            return v_result;
        }

        /**
         * Spacing of a logical range of floats, or -1.0 for a wrapped range whose pieces disagree.
         */
        @Override
        public double aggregate(int start, int count, double epsilon) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.spacing(this.items, v_leftIdx, count, epsilon);
            }
            double v_leftVal = v_instance.spacing(this.items, v_leftIdx, this.capacity - v_leftIdx, epsilon);
            double v_rightVal = v_instance.spacing(this.items, 0, v_rightIdx + 1, epsilon);
            double v_headVal = v_instance.spacing(new float[]{this.items[this.capacity - 1], this.items[0]}, 0, 2, epsilon);
            // The older run's value is returned only when all three pieces agree within epsilon.
            if (Math.abs(v_leftVal - v_rightVal) < epsilon && Math.abs(v_rightVal - v_headVal) < epsilon) {
                return v_leftVal;
            }
            return -1.0d;
        }

        /**
         * Copies the floats at the given logical indices into result.
         */
        @Override
        public void fillValues(DoubleValues result, IntegerValues indexValues) {
            int count = indexValues.size();
            result.setSize(count);
            SciListUtil.getInstance().fillByIndices(this.items, this.head, result.getItemsArray(), indexValues.getItemsArray(), count);
        }

        /**
         * Copies count floats from logical position start into result.
         */
        @Override
        public void fillValues(DoubleValues result, int start, int count) {
            result.setSize(count);
            SciListUtil.getInstance().fillRange(this.items, this.head, result.getItemsArray(), start, count);
        }

        @Override
        public final int getCapacity() {
            return this.capacity;
        }

        /**
         * Strict order check, using the same wrapped handling as isSorted.
         */
        @Override
        public boolean isStrictlySorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx >= v_rightIdx) {
                return v_instance.isStrictlySorted(new float[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) && v_instance.isStrictlySorted(this.items, v_leftIdx, this.capacity - v_leftIdx) && v_instance.isStrictlySorted(this.items, 0, v_rightIdx + 1);
            } else {
                return v_instance.isStrictlySorted(this.items, v_leftIdx, count);
            }
        }

        /**
         * Zeroes the used slots and resets size and head. A clear on an empty buffer changes
         * nothing.
         */
        @Override
        public void clear() {
            if (this.size > 0) {
                Arrays.fill(this.items, 0, this.size, 0.0f);
                this.size = 0;
                this.head = 0;
                this.modCount++;
            }
        }

        /**
         * Always throws; no sub-list view.
         */
        @Override
        public List<Float> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Capacity and head follow the inherited data, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.head);
        }
    }

    /**
     * Int ring buffer with the same ring bookkeeping as ByteFifoBuffer. Search keys are truncated
     * to int.
     */
    static class IntFifoBuffer extends AbstractIntList implements FifoBuffer<Integer> {
        /**
         * Parcelable hook whose newArray returns a typed IntFifoBuffer array.
         */
        public static final Parcelable.Creator<IntFifoBuffer> CREATOR = new Parcelable.Creator() {
            public IntFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public IntFifoBuffer[] createArray(int v_size) {
                return new IntFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };
        /**
         * Maximum element count, and the modulus for head.
         */
        public final int capacity;
        /**
         * Physical slot of the oldest int, 0 until the ring wraps.
         */
        private int head;
        /**
         * Holds the shorter ring piece during a rotation.
         */
        private int[] scratch;

        public IntFifoBuffer(int v_capacity) {
            super(v_capacity);
            this.head = 0;
            this.capacity = v_capacity;
            this.scratch = newItems(v_capacity / 2);
        }

        private int toPhysical(int v_logicalIndex) {
            return FifoBufferFactory.forwardIndex(v_logicalIndex, this.size, this.head);
        }

        private int toLogical(int v_physicalIndex) {
            return FifoBufferFactory.backwardIndex(v_physicalIndex, this.size, this.head);
        }

        /**
         * Slot size while filling; afterwards head, which then advances modulo capacity.
         */
        private int nextSlot() {
            if (this.head <= 0 && this.size != this.capacity) {
                return this.size;
            }
            int v_index = this.head;
            this.head = (this.head + 1) % this.capacity;
            return v_index;
        }

        @Override
        public int getHead() {
            return this.head;
        }

        /**
         * Reads logical index i through the head offset.
         */
        @Override
        protected int getValueAt(int i) {
            return this.items[toPhysical(i)];
        }

        /**
         * Replaces one int in place and returns the old one.
         */
        @Override
        protected int setValueAt(int i, int item) {
            int v_index = toPhysical(i);
            int oldValue = this.items[v_index];
            this.items[v_index] = item;
            this.modCount++;
            return oldValue;
        }

        /**
         * Appends one int, capping size at capacity.
         */
        @Override
        protected boolean addValue(int item) {
            this.items[nextSlot()] = item;
            this.size = Math.min(this.size + 1, this.capacity);
            this.modCount++;
            return true;
        }

        /**
         * Overwrites v_count ints from logical index i without shifting anything.
         */
        @Override
        protected void setValues(int i, int[] v_items, int v_count) {
            int v_start = toPhysical(i);
            int v_end = toPhysical(i + v_count);
            if (v_end > v_start) {
                System.arraycopy(v_items, 0, this.items, v_start, v_count);
            } else {
                int v_part2Len = v_end;
                int v_part1Len = this.size - v_start;
                System.arraycopy(v_items, 0, this.items, v_start, v_part1Len);
                System.arraycopy(v_items, v_part1Len, this.items, 0, v_part2Len);
            }
            this.modCount++;
        }

        /**
         * Insertion is refused.
         */
        @Override
        protected boolean insertValue(int i, int item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Bulk append with the same three layouts as ByteFifoBuffer.addArray.
         */
        @Override
        protected boolean addValues(int[] newItems, int count) {
            int v_index = nextSlot();
            int v_rightRemain = this.capacity - v_index;
            // Only the newest capacity ints of an oversized batch are kept, with head 0.
            if (count > this.capacity) {
                System.arraycopy(newItems, count - this.capacity, this.items, 0, this.capacity);
                this.head = 0;
                this.size = this.capacity;
            } else if (count < v_rightRemain) {
                System.arraycopy(newItems, 0, this.items, v_index, count);
                this.size = Math.min(this.size + count, this.capacity);
                if (this.head != 0) {
                    this.head = v_index + count;
                }
            } else {
                // Wrapping batch: the tail is filled first, and head becomes the number of ints
                // written at the front.
                int v_part2Len = count - v_rightRemain;
                System.arraycopy(newItems, 0, this.items, v_index, v_rightRemain);
                System.arraycopy(newItems, v_rightRemain, this.items, 0, v_part2Len);
                this.size = Math.min(this.size + count, this.capacity);
                this.head = v_part2Len;
            }
            this.modCount++;
            return true;
        }

        /**
         * Block insertion is refused.
         */
        @Override
        protected boolean insertValues(int index, int[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Converting int to double is exact for every int, so the cast in find(double) recovers
         * the same value.
         */
        public int find(Integer value, SearchMode searchMode, boolean v_isSorted) {
            return find(value.doubleValue(), searchMode, v_isSorted);
        }

        /**
         * Rotates to head 0, shifts later ints down over the removed range and zeroes the freed
         * tail.
         */
        @Override
        protected void removeValues(int fromIndex, int count) {
            getItemsArray(true);
            int v_start = toPhysical(fromIndex);
            int v_end = toPhysical(fromIndex + count);
            int v_newSize = this.size - count;
            if (v_end > v_start) {
                System.arraycopy(this.items, v_end, this.items, v_start, this.size - v_end);
            } else {
                this.head -= v_end;
                System.arraycopy(this.items, v_end, this.items, 0, v_newSize);
            }
            Arrays.fill(this.items, v_newSize, this.size, 0);
            this.size = v_newSize;
        }

        /**
         * Returns the live int array, rotated oldest-first when v_conformHead is true and head is
         * above zero.
         */
        @Override
        public int[] getItemsArray(boolean v_conformHead) {
            if (v_conformHead && this.head > 0) {
                if (this.head < this.size - this.head) {
                    System.arraycopy(this.items, 0, this.scratch, 0, this.head);
                    System.arraycopy(this.items, this.head, this.items, 0, this.size - this.head);
                    System.arraycopy(this.scratch, 0, this.items, this.size - this.head, this.head);
                    Arrays.fill(this.scratch, 0, this.head, 0);
                } else {
                    System.arraycopy(this.items, this.head, this.scratch, 0, this.size - this.head);
                    System.arraycopy(this.items, 0, this.items, this.size - this.head, this.head);
                    System.arraycopy(this.scratch, 0, this.items, 0, this.size - this.head);
                    Arrays.fill(this.scratch, 0, this.size - this.head, 0);
                }
                this.head = 0;
            }
            return this.items;
        }

        /**
         * Order check over a logical range of ints.
         */
        @Override
        public boolean isSorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.isSorted(this.items, v_leftIdx, count);
            }
            // Builds the seam pair explicitly: the last array slot followed by slot 0.
            int[] v_tempValues = new int[2];
            v_tempValues[0] = this.items[this.capacity - 1];
            v_tempValues[1] = this.items[0];
            // A wrapped range passes only if the seam pair and both runs pass.
            if (!v_instance.isSorted(v_tempValues, 0, 2) || !v_instance.isSorted(this.items, v_leftIdx, this.capacity - v_leftIdx) || !v_instance.isSorted(this.items, 0, v_rightIdx + 1)) {
                return false;
            }
            return true;
        }

        /**
         * Casts to Integer, so another type throws ClassCastException.
         */
        @Override
        public int find(Comparable comparable, SearchMode searchMode, boolean v_isSorted) {
            return find((Integer) comparable, searchMode, v_isSorted);
        }

        /**
         * Returns the logical index of an int match, or -1.
         */
        @Override
        public int find(double value, SearchMode searchMode, boolean v_isSorted) {
            // The cast truncates toward zero, so 7.99 searches for 7. Values outside the int range
            // saturate at Integer.MIN_VALUE or Integer.MAX_VALUE.
            int val = (int) value;
            int v_leftIdx = toPhysical(0);
            int v_rightIdx = toPhysical(this.size - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            int v_result;
            // Unwrapped storage is one run.
            if (this.head == 0 || v_leftIdx < v_rightIdx) {
                v_result = v_instance.find(this.items, v_leftIdx, this.size, v_isSorted, val, searchMode);
                if (v_result != -1) {
                    v_result = toLogical(v_result);
                }
            } else {
                int v_leftResult;
                int v_rightResult;
                // Exact mode: older run first, then the newer run.
                if (searchMode == SearchMode.Exact) {
                    v_leftResult = v_instance.find(this.items, v_leftIdx, this.capacity - this.head, v_isSorted, val, searchMode);
                    if (v_leftResult != -1) {
                        return toLogical(v_leftResult);
                    }
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_rightResult != -1) {
                        return toLogical(v_rightResult);
                    }
                } else {
                    // Other modes search both runs.
                    v_leftResult = v_instance.find(this.items, this.head, this.capacity - this.head, v_isSorted, val, searchMode);
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_leftResult != -1 && v_rightResult != -1) {
                        // The two candidates are put into a two-element array in older-then-newer
                        // order. A nonzero result of the same search over it selects the newer
                        // one.
                        int[] v_temp = new int[2];
                        v_temp[0] = this.items[v_leftResult];
                        v_temp[1] = this.items[v_rightResult];
                        if (v_instance.find(v_temp, 0, 2, v_isSorted, val, searchMode) != 0) {
                            v_result = v_rightResult;
                        } else {
                            v_result = v_leftResult;
                        }
                        return toLogical(v_result);
                    } else if (v_leftResult != -1 || v_rightResult != -1) {
                        // With a single hit, Math.max picks it over the -1.
                        return toLogical(Math.max(v_leftResult, v_rightResult));
                    }
                }
                return -1;
            }
            return v_result;
        }

        /**
         * Spacing of a logical range of ints, or -1.0 when the pieces of a wrapped range disagree.
         */
        @Override
        public double aggregate(int start, int count, double epsilon) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.spacing(this.items, v_leftIdx, count, epsilon);
            }
            double v_leftVal = v_instance.spacing(this.items, v_leftIdx, this.capacity - v_leftIdx, epsilon);
            double v_rightVal = v_instance.spacing(this.items, 0, v_rightIdx + 1, epsilon);
            // The seam pair is the last array slot followed by slot 0.
            int[] v_tempValues = new int[2];
            v_tempValues[0] = this.items[this.capacity - 1];
            v_tempValues[1] = this.items[0];
            double v_headVal = v_instance.spacing(v_tempValues, 0, 2, epsilon);
            // Agreement means left is within epsilon of right and right is within epsilon of the
            // seam.
            if (Math.abs(v_leftVal - v_rightVal) < epsilon && Math.abs(v_rightVal - v_headVal) < epsilon) {
                return v_leftVal;
            }
            return -1.0d;
        }

        /**
         * Copies the ints at the given logical indices into result.
         */
        @Override
        public void fillValues(DoubleValues result, IntegerValues indexValues) {
            int count = indexValues.size();
            result.setSize(count);
            SciListUtil.getInstance().fillByIndices(this.items, this.head, result.getItemsArray(), indexValues.getItemsArray(), count);
        }

        /**
         * Copies count ints from logical position start into result.
         */
        @Override
        public void fillValues(DoubleValues result, int start, int count) {
            result.setSize(count);
            SciListUtil.getInstance().fillRange(this.items, this.head, result.getItemsArray(), start, count);
        }

        @Override
        public final int getCapacity() {
            return this.capacity;
        }

        /**
         * Strict order check. Equal start and end slots count as wrapped.
         */
        @Override
        public boolean isStrictlySorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx >= v_rightIdx) {
                return v_instance.isStrictlySorted(new int[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) && v_instance.isStrictlySorted(this.items, v_leftIdx, this.capacity - v_leftIdx) && v_instance.isStrictlySorted(this.items, 0, v_rightIdx + 1);
            } else {
                return v_instance.isStrictlySorted(this.items, v_leftIdx, count);
            }
        }

        /**
         * Zeroes the used slots and resets size and head. An empty buffer is left unchanged.
         */
        @Override
        public void clear() {
            if (this.size > 0) {
                Arrays.fill(this.items, 0, this.size, 0);
                this.size = 0;
                this.head = 0;
                this.modCount++;
            }
        }

        /**
         * Always throws; no sub-list view.
         */
        @Override
        public List<Integer> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Capacity and head follow the inherited data, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.head);
        }
    }

    /**
     * Long ring buffer on core.AbstractLongList, with the same ring bookkeeping as ByteFifoBuffer.
     */
    static class LongFifoBuffer extends core.AbstractLongList implements FifoBuffer<Long> {
        /**
         * Parcelable hook whose newArray returns a typed LongFifoBuffer array.
         */
        public static final Parcelable.Creator<LongFifoBuffer> CREATOR = new Parcelable.Creator() {
            public LongFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public LongFifoBuffer[] createArray(int v_size) {
                return new LongFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };
        /**
         * Maximum element count, and the modulus for head.
         */
        public final int capacity;
        /**
         * Physical slot of the oldest long, 0 until the ring wraps.
         */
        private int head;
        /**
         * Holds the shorter ring piece during a rotation.
         */
        private long[] scratch;

        public LongFifoBuffer(int v_capacity) {
            super(v_capacity);
            this.head = 0;
            this.capacity = v_capacity;
            this.scratch = newItems(v_capacity / 2);
        }

        private int toPhysical(int v_logicalIndex) {
            return FifoBufferFactory.forwardIndex(v_logicalIndex, this.size, this.head);
        }

        private int toLogical(int v_physicalIndex) {
            return FifoBufferFactory.backwardIndex(v_physicalIndex, this.size, this.head);
        }

        /**
         * Slot size while filling; afterwards head, which then advances modulo capacity.
         */
        private int nextSlot() {
            if (this.head <= 0 && this.size != this.capacity) {
                return this.size;
            }
            int v_index = this.head;
            this.head = (this.head + 1) % this.capacity;
            return v_index;
        }

        @Override
        public int getHead() {
            return this.head;
        }

        /**
         * Reads logical index i through the head offset.
         */
        @Override
        protected long getValue(int i) {
            return this.items[toPhysical(i)];
        }

        /**
         * Replaces one long in place and returns the old one.
         */
        @Override
        protected long setValue(int i, long item) {
            int v_index = toPhysical(i);
            long oldValue = this.items[v_index];
            this.items[v_index] = item;
            this.modCount++;
            return oldValue;
        }

        /**
         * Appends one long, capping size at capacity.
         */
        @Override
        protected boolean addValue(long item) {
            this.items[nextSlot()] = item;
            this.size = Math.min(this.size + 1, this.capacity);
            this.modCount++;
            return true;
        }

        /**
         * Overwrites v_count longs from logical index i, with the same split at the array end as
         * ByteFifoBuffer.insertUnchecked.
         */
        @Override
        protected void insertArray(int i, long[] v_items, int v_count) {
            int v_start = toPhysical(i);
            int v_end = toPhysical(i + v_count);
            if (v_end > v_start) {
                System.arraycopy(v_items, 0, this.items, v_start, v_count);
            } else {
                int v_part2Len = v_end;
                int v_part1Len = this.size - v_start;
                System.arraycopy(v_items, 0, this.items, v_start, v_part1Len);
                System.arraycopy(v_items, v_part1Len, this.items, 0, v_part2Len);
            }
            this.modCount++;
        }

        /**
         * Single-value insertion is refused.
         */
        @Override
        protected boolean insertValue(int i, long item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Bulk append: an oversized batch keeps its newest capacity values, a short batch is one
         * copy, and a wrapping batch is split with head reset to the front.
         */
        @Override
        protected boolean addArray(long[] newItems, int count) {
            int v_index = nextSlot();
            int v_rightRemain = this.capacity - v_index;
            if (count > this.capacity) {
                System.arraycopy(newItems, count - this.capacity, this.items, 0, this.capacity);
                this.head = 0;
                this.size = this.capacity;
            } else if (count < v_rightRemain) {
                System.arraycopy(newItems, 0, this.items, v_index, count);
                this.size = Math.min(this.size + count, this.capacity);
                if (this.head != 0) {
                    this.head = v_index + count;
                }
            } else {
                int v_part2Len = count - v_rightRemain;
                System.arraycopy(newItems, 0, this.items, v_index, v_rightRemain);
                System.arraycopy(newItems, v_rightRemain, this.items, 0, v_part2Len);
                this.size = Math.min(this.size + count, this.capacity);
                this.head = v_part2Len;
            }
            this.modCount++;
            return true;
        }

        /**
         * Block insertion is refused.
         */
        @Override
        protected boolean addArrayAt(int index, long[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * The Long passes through double, so only magnitudes up to 2^53 are guaranteed to come
         * back unchanged in find(double).
         */
        public int find(Long value, SearchMode searchMode, boolean v_isSorted) {
            return find(value.doubleValue(), searchMode, v_isSorted);
        }

        /**
         * Rotates to head 0, closes the removed gap and zeroes the freed tail.
         */
        @Override
        protected void removeValues(int fromIndex, int count) {
            getItemsArray(true);
            int v_start = toPhysical(fromIndex);
            int v_end = toPhysical(fromIndex + count);
            int v_newSize = this.size - count;
            if (v_end > v_start) {
                System.arraycopy(this.items, v_end, this.items, v_start, this.size - v_end);
            } else {
                this.head -= v_end;
                System.arraycopy(this.items, v_end, this.items, 0, v_newSize);
            }
            Arrays.fill(this.items, v_newSize, this.size, 0L);
            this.size = v_newSize;
        }

        /**
         * Returns the live long array, rotated oldest-first when v_conformHead is true and head is
         * above zero.
         */
        @Override
        public long[] getItemsArray(boolean v_conformHead) {
            if (v_conformHead && this.head > 0) {
                if (this.head < this.size - this.head) {
                    System.arraycopy(this.items, 0, this.scratch, 0, this.head);
                    System.arraycopy(this.items, this.head, this.items, 0, this.size - this.head);
                    System.arraycopy(this.scratch, 0, this.items, this.size - this.head, this.head);
                    Arrays.fill(this.scratch, 0, this.head, 0L);
                } else {
                    System.arraycopy(this.items, this.head, this.scratch, 0, this.size - this.head);
                    System.arraycopy(this.items, 0, this.items, this.size - this.head, this.head);
                    System.arraycopy(this.scratch, 0, this.items, 0, this.size - this.head);
                    Arrays.fill(this.scratch, 0, this.size - this.head, 0L);
                }
                this.head = 0;
            }
            return this.items;
        }

        /**
         * Order check over a logical range of longs.
         */
        @Override
        public boolean isSorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.isSorted(this.items, v_leftIdx, count);
            }
            if (!v_instance.isSorted(new long[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) || !v_instance.isSorted(this.items, v_leftIdx, this.capacity - v_leftIdx) || !v_instance.isSorted(this.items, 0, v_rightIdx + 1)) {
                return false;
            }
            return true;
        }

        /**
         * Casts to Long, so another type throws ClassCastException.
         */
        @Override
        public int find(Comparable comparable, SearchMode searchMode, boolean v_isSorted) {
            return find((Long) comparable, searchMode, v_isSorted);
        }

        /**
         * Returns the logical index of a long match, or -1.
         */
        @Override
        public int find(double value, SearchMode searchMode, boolean v_isSorted) {
            // The cast truncates toward zero and saturates at the long range.
            long val = (long) value;
            int v_leftIdx = toPhysical(0);
            int v_rightIdx = toPhysical(this.size - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            int v_result;
            if (this.head == 0 || v_leftIdx < v_rightIdx) {
                v_result = v_instance.find(this.items, v_leftIdx, this.size, v_isSorted, val, searchMode);
                if (v_result != -1) {
                    v_result = toLogical(v_result);
                }
            } else {
                int v_leftResult;
                int v_rightResult;
                // Exact mode on wrapped storage: older run first, then the newer run.
                if (searchMode == SearchMode.Exact) {
                    v_leftResult = v_instance.find(this.items, v_leftIdx, this.capacity - this.head, v_isSorted, val, searchMode);
                    if (v_leftResult != -1) {
                        return toLogical(v_leftResult);
                    }
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_rightResult != -1) {
                        return toLogical(v_rightResult);
                    }
                } else {
                    // Other modes search both runs; when both hit, the same mode run over the two
                    // values picks one.
                    v_leftResult = v_instance.find(this.items, this.head, this.capacity - this.head, v_isSorted, val, searchMode);
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_leftResult != -1 && v_rightResult != -1) {
                        if (v_instance.find(new long[]{this.items[v_leftResult], this.items[v_rightResult]}, 0, 2, v_isSorted, val, searchMode) != 0) {
                            v_result = v_rightResult;
                        } else {
                            v_result = v_leftResult;
                        }
                        return toLogical(v_result);
                    } else if (v_leftResult != -1 || v_rightResult != -1) {
                        return toLogical(Math.max(v_leftResult, v_rightResult));
                    }
                }
                return -1;
            }
            return v_result;
        }

        /**
         * Spacing of a logical range of longs, or -1.0 for a wrapped range whose pieces disagree.
         */
        @Override
        public double aggregate(int start, int count, double epsilon) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.spacing(this.items, v_leftIdx, count, epsilon);
            }
            double v_leftVal = v_instance.spacing(this.items, v_leftIdx, this.capacity - v_leftIdx, epsilon);
            double v_rightVal = v_instance.spacing(this.items, 0, v_rightIdx + 1, epsilon);
            double v_headVal = v_instance.spacing(new long[]{this.items[this.capacity - 1], this.items[0]}, 0, 2, epsilon);
            if (Math.abs(v_leftVal - v_rightVal) < epsilon && Math.abs(v_rightVal - v_headVal) < epsilon) {
                return v_leftVal;
            }
            return -1.0d;
        }

        /**
         * Copies the longs at the given logical indices into result.
         */
        @Override
        public void fillValues(DoubleValues result, IntegerValues indexValues) {
            int count = indexValues.size();
            result.setSize(count);
            SciListUtil.getInstance().fillByIndices(this.items, this.head, result.getItemsArray(), indexValues.getItemsArray(), count);
        }

        /**
         * Copies count longs from logical position start into result.
         */
        @Override
        public void fillValues(DoubleValues result, int start, int count) {
            result.setSize(count);
            SciListUtil.getInstance().fillRange(this.items, this.head, result.getItemsArray(), start, count);
        }

        @Override
        public final int getCapacity() {
            return this.capacity;
        }

        /**
         * Strict order check, with the same wrapped handling as isSorted.
         */
        @Override
        public boolean isStrictlySorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx >= v_rightIdx) {
                return v_instance.isStrictlySorted(new long[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) && v_instance.isStrictlySorted(this.items, v_leftIdx, this.capacity - v_leftIdx) && v_instance.isStrictlySorted(this.items, 0, v_rightIdx + 1);
            } else {
                return v_instance.isStrictlySorted(this.items, v_leftIdx, count);
            }
        }

        /**
         * Zeroes the used slots and resets size and head. An empty buffer is left unchanged.
         */
        @Override
        public void clear() {
            if (this.size > 0) {
                Arrays.fill(this.items, 0, this.size, 0L);
                this.size = 0;
                this.head = 0;
                this.modCount++;
            }
        }

        /**
         * Always throws; no sub-list view.
         */
        @Override
        public List<Long> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Capacity and head follow the inherited data, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.head);
        }
    }

    /**
     * Short ring buffer with the same ring bookkeeping as ByteFifoBuffer. Search keys are narrowed
     * through int to short.
     */
    static class ShortFifoBuffer extends AbstractShortList implements FifoBuffer<Short> {
        /**
         * Parcelable hook whose newArray returns a typed ShortFifoBuffer array.
         */
        public static final Parcelable.Creator<ShortFifoBuffer> CREATOR = new Parcelable.Creator() {
            public ShortFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public ShortFifoBuffer[] createArray(int v_size) {
                return new ShortFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };
        /**
         * Maximum element count, and the modulus for head.
         */
        public final int capacity;
        /**
         * Physical slot of the oldest short, 0 until the ring wraps.
         */
        private int head;
        /**
         * Holds the shorter ring piece during a rotation.
         */
        private short[] scratch;

        public ShortFifoBuffer(int v_capacity) {
            super(v_capacity);
            this.head = 0;
            this.capacity = v_capacity;
            this.scratch = newItems(v_capacity / 2);
        }

        private int toPhysical(int v_logicalIndex) {
            return FifoBufferFactory.forwardIndex(v_logicalIndex, this.size, this.head);
        }

        private int toLogical(int v_physicalIndex) {
            return FifoBufferFactory.backwardIndex(v_physicalIndex, this.size, this.head);
        }

        /**
         * Slot size while filling; afterwards head, which then advances modulo capacity.
         */
        private int nextSlot() {
            if (this.head <= 0 && this.size != this.capacity) {
                return this.size;
            }
            int v_index = this.head;
            this.head = (this.head + 1) % this.capacity;
            return v_index;
        }

        @Override
        public int getHead() {
            return this.head;
        }

        /**
         * Reads logical index i through the head offset.
         */
        @Override
        protected short readShort(int i) {
            return this.items[toPhysical(i)];
        }

        /**
         * Replaces one short in place and returns the old one.
         */
        @Override
        protected short setShort(int i, short item) {
            int v_index = toPhysical(i);
            short oldValue = this.items[v_index];
            this.items[v_index] = item;
            this.modCount++;
            return oldValue;
        }

        /**
         * Appends one short, capping size at capacity.
         */
        @Override
        protected boolean addShort(short item) {
            this.items[nextSlot()] = item;
            this.size = Math.min(this.size + 1, this.capacity);
            this.modCount++;
            return true;
        }

        /**
         * Overwrites v_count shorts from logical index i without shifting anything.
         */
        @Override
        protected void copyIn(int i, short[] v_items, int v_count) {
            int v_start = toPhysical(i);
            int v_end = toPhysical(i + v_count);
            if (v_end > v_start) {
                System.arraycopy(v_items, 0, this.items, v_start, v_count);
            } else {
                int v_part2Len = v_end;
                int v_part1Len = this.size - v_start;
                System.arraycopy(v_items, 0, this.items, v_start, v_part1Len);
                System.arraycopy(v_items, v_part1Len, this.items, 0, v_part2Len);
            }
            this.modCount++;
        }

        /**
         * Insertion is refused.
         */
        @Override
        protected boolean insertShort(int i, short item) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Bulk append with the same three layouts as ByteFifoBuffer.addArray.
         */
        @Override
        protected boolean addShorts(short[] newItems, int count) {
            int v_index = nextSlot();
            int v_rightRemain = this.capacity - v_index;
            if (count > this.capacity) {
                System.arraycopy(newItems, count - this.capacity, this.items, 0, this.capacity);
                this.head = 0;
                this.size = this.capacity;
            } else if (count < v_rightRemain) {
                System.arraycopy(newItems, 0, this.items, v_index, count);
                this.size = Math.min(this.size + count, this.capacity);
                if (this.head != 0) {
                    this.head = v_index + count;
                }
            } else {
                int v_part2Len = count - v_rightRemain;
                System.arraycopy(newItems, 0, this.items, v_index, v_rightRemain);
                System.arraycopy(newItems, v_rightRemain, this.items, 0, v_part2Len);
                this.size = Math.min(this.size + count, this.capacity);
                this.head = v_part2Len;
            }
            this.modCount++;
            return true;
        }

        /**
         * Block insertion is refused.
         */
        @Override
        protected boolean insertShorts(int index, short[] items, int count) {
            throw new UnsupportedOperationException("Insert is not a supported operation on a FifoBuffer");
        }

        /**
         * Short widens to double exactly, and find(double) narrows it back to the same short.
         */
        public int find(Short value, SearchMode searchMode, boolean v_isSorted) {
            return find(value.doubleValue(), searchMode, v_isSorted);
        }

        /**
         * Rotates to head 0, closes the removed gap and zeroes the freed tail.
         */
        @Override
        protected void removeRangeUnchecked(int fromIndex, int count) {
            getItemsArray(true);
            int v_start = toPhysical(fromIndex);
            int v_end = toPhysical(fromIndex + count);
            int v_newSize = this.size - count;
            if (v_end > v_start) {
                System.arraycopy(this.items, v_end, this.items, v_start, this.size - v_end);
            } else {
                this.head -= v_end;
                System.arraycopy(this.items, v_end, this.items, 0, v_newSize);
            }
            Arrays.fill(this.items, v_newSize, this.size, (short) 0);
            this.size = v_newSize;
        }

        /**
         * Returns the live short array, rotated oldest-first when v_conformHead is true and head
         * is above zero.
         */
        @Override
        public short[] getItemsArray(boolean v_conformHead) {
            if (v_conformHead && this.head > 0) {
                if (this.head < this.size - this.head) {
                    System.arraycopy(this.items, 0, this.scratch, 0, this.head);
                    System.arraycopy(this.items, this.head, this.items, 0, this.size - this.head);
                    System.arraycopy(this.scratch, 0, this.items, this.size - this.head, this.head);
                    Arrays.fill(this.scratch, 0, this.head, (short) 0);
                } else {
                    System.arraycopy(this.items, this.head, this.scratch, 0, this.size - this.head);
                    System.arraycopy(this.items, 0, this.items, this.size - this.head, this.head);
                    System.arraycopy(this.scratch, 0, this.items, 0, this.size - this.head);
                    Arrays.fill(this.scratch, 0, this.size - this.head, (short) 0);
                }
                this.head = 0;
            }
            return this.items;
        }

        /**
         * Order check over a logical range of shorts.
         */
        @Override
        public boolean isSorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.isSorted(this.items, v_leftIdx, count);
            }
            if (!v_instance.isSorted(new short[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) || !v_instance.isSorted(this.items, v_leftIdx, this.capacity - v_leftIdx) || !v_instance.isSorted(this.items, 0, v_rightIdx + 1)) {
                return false;
            }
            return true;
        }

        /**
         * Casts to Short, so another type throws ClassCastException.
         */
        @Override
        public int find(Comparable comparable, SearchMode searchMode, boolean v_isSorted) {
            return find((Short) comparable, searchMode, v_isSorted);
        }

        /**
         * Returns the logical index of a short match, or -1.
         */
        @Override
        public int find(double value, SearchMode searchMode, boolean v_isSorted) {
            // The value is truncated to int and then narrowed to 16 bits, so 40000.0 becomes
            // -25536 and 12.6 becomes 12.
            short val = (short) ((int) value);
            int v_leftIdx = toPhysical(0);
            int v_rightIdx = toPhysical(this.size - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            int v_result;
            if (this.head == 0 || v_leftIdx < v_rightIdx) {
                v_result = v_instance.find(this.items, v_leftIdx, this.size, v_isSorted, val, searchMode);
                if (v_result != -1) {
                    v_result = toLogical(v_result);
                }
            } else {
                int v_leftResult;
                int v_rightResult;
                // Exact mode on wrapped storage: older run first, then the newer run.
                if (searchMode == SearchMode.Exact) {
                    v_leftResult = v_instance.find(this.items, v_leftIdx, this.capacity - this.head, v_isSorted, val, searchMode);
                    if (v_leftResult != -1) {
                        return toLogical(v_leftResult);
                    }
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_rightResult != -1) {
                        return toLogical(v_rightResult);
                    }
                } else {
                    // Other modes search both runs; when both hit, the same mode run over the two
                    // values picks one.
                    v_leftResult = v_instance.find(this.items, this.head, this.capacity - this.head, v_isSorted, val, searchMode);
                    v_rightResult = v_instance.find(this.items, 0, v_rightIdx + 1, v_isSorted, val, searchMode);
                    if (v_leftResult != -1 && v_rightResult != -1) {
                        if (v_instance.find(new short[]{this.items[v_leftResult], this.items[v_rightResult]}, 0, 2, v_isSorted, val, searchMode) != 0) {
                            v_result = v_rightResult;
                        } else {
                            v_result = v_leftResult;
                        }
                        return toLogical(v_result);
                    } else if (v_leftResult != -1 || v_rightResult != -1) {
                        return toLogical(Math.max(v_leftResult, v_rightResult));
                    }
                }
                return -1;
            }
            return v_result;
        }

        /**
         * Spacing of a logical range of shorts, or -1.0 for a wrapped range whose pieces disagree.
         */
        @Override
        public double aggregate(int start, int count, double epsilon) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx < v_rightIdx) {
                return v_instance.spacing(this.items, v_leftIdx, count, epsilon);
            }
            double v_leftVal = v_instance.spacing(this.items, v_leftIdx, this.capacity - v_leftIdx, epsilon);
            double v_rightVal = v_instance.spacing(this.items, 0, v_rightIdx + 1, epsilon);
            double v_headVal = v_instance.spacing(new short[]{this.items[this.capacity - 1], this.items[0]}, 0, 2, epsilon);
            if (Math.abs(v_leftVal - v_rightVal) < epsilon && Math.abs(v_rightVal - v_headVal) < epsilon) {
                return v_leftVal;
            }
            return -1.0d;
        }

        /**
         * Copies the shorts at the given logical indices into result.
         */
        @Override
        public void fillValues(DoubleValues result, IntegerValues indexValues) {
            int count = indexValues.size();
            result.setSize(count);
            SciListUtil.getInstance().fillByIndices(this.items, this.head, result.getItemsArray(), indexValues.getItemsArray(), count);
        }

        /**
         * Copies count shorts from logical position start into result.
         */
        @Override
        public void fillValues(DoubleValues result, int start, int count) {
            result.setSize(count);
            SciListUtil.getInstance().fillRange(this.items, this.head, result.getItemsArray(), start, count);
        }

        @Override
        public final int getCapacity() {
            return this.capacity;
        }

        /**
         * Strict order check, with the same wrapped handling as isSorted.
         */
        @Override
        public boolean isStrictlySorted(int start, int count) {
            int v_leftIdx = toPhysical(start);
            int v_rightIdx = toPhysical((start + count) - 1);
            SciListUtil v_instance = SciListUtil.getInstance();
            if (v_leftIdx >= v_rightIdx) {
                return v_instance.isStrictlySorted(new short[]{this.items[this.capacity - 1], this.items[0]}, 0, 2) && v_instance.isStrictlySorted(this.items, v_leftIdx, this.capacity - v_leftIdx) && v_instance.isStrictlySorted(this.items, 0, v_rightIdx + 1);
            } else {
                return v_instance.isStrictlySorted(this.items, v_leftIdx, count);
            }
        }

        /**
         * Zeroes the used slots and resets size and head. An empty buffer is left unchanged.
         */
        @Override
        public void clear() {
            if (this.size > 0) {
                Arrays.fill(this.items, 0, this.size, (short) 0);
                this.size = 0;
                this.head = 0;
                this.modCount++;
            }
        }

        /**
         * Always throws; no sub-list view.
         */
        @Override
        public List<Short> subList(int start, int end) {
            throw new UnsupportedOperationException("SubList is not a supported operation on a Fifo Buffer");
        }

        /**
         * Capacity and head follow the inherited data, in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.capacity);
            dest.writeInt(this.head);
        }
    }

    /**
     * Adds deprecated helpers that take no sortedness flag. Each search first runs isSorted() over
     * the whole buffer, so every call makes an extra full pass.
     */
    static class ByteSearchableFifoBuffer extends ByteFifoBuffer implements SearchableFifoBuffer<Byte> {
        /**
         * Parcelable hook whose newArray returns a typed ByteSearchableFifoBuffer array.
         */
        public static final Parcelable.Creator<ByteSearchableFifoBuffer> CREATOR = new Parcelable.Creator() {
            public ByteSearchableFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public ByteSearchableFifoBuffer[] createArray(int v_size) {
                return new ByteSearchableFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * All storage and ring state come from ByteFifoBuffer.
         */
        public ByteSearchableFifoBuffer(int v_capacity) {
            super(v_capacity);
        }

        /**
         * Passes the result of a fresh whole-buffer isSorted() as the sortedness flag.
         */
        @Deprecated
        public int find(Byte value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }

        /**
         * Casts to Byte and uses the flagless overload above.
         */
        @Override
        @Deprecated
        public int find(Comparable comparable, SearchMode searchMode) {
            return find((Byte) comparable, searchMode);
        }

        /**
         * Checks the whole logical range 0 to size - 1, split at the seam when the ring is
         * wrapped.
         */
        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, this.size);
        }

        /**
         * The buffer counts as consistent when aggregate over every element with tolerance
         * 0.000125 is not negative. The -1.0 that aggregate returns for disagreeing wrapped pieces
         * therefore reads as inconsistent.
         */
        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, this.size, 0.000125) >= 0.0d;
        }

        /**
         * Searches a raw double, narrowed to byte by find(double, ...), with a freshly computed
         * sortedness flag.
         */
        @Override
        @Deprecated
        public int find(double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }
    }

    /**
     * Deprecated flagless helpers for Date buffers, computing sortedness on each call.
     */
    static class DateSearchableFifoBuffer extends DateFifoBuffer implements SearchableFifoBuffer<Date> {
        /**
         * Parcelable hook whose newArray returns a typed DateSearchableFifoBuffer array.
         */
        public static final Parcelable.Creator<DateSearchableFifoBuffer> CREATOR = new Parcelable.Creator() {
            public DateSearchableFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public DateSearchableFifoBuffer[] createArray(int v_size) {
                return new DateSearchableFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * All storage and ring state come from DateFifoBuffer.
         */
        public DateSearchableFifoBuffer(int v_capacity) {
            super(v_capacity);
        }

        /**
         * Goes straight from getTime to find(double, ...), with the long millisecond count
         * widening to double. A non-Date value throws ClassCastException.
         */
        @Override
        @Deprecated
        public int find(Comparable value, SearchMode searchMode) {
            return find(((Date) value).getTime(), searchMode, isSorted());
        }

        /**
         * Whole-buffer order check over the millisecond values.
         */
        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, this.size);
        }

        /**
         * Consistent when whole-buffer spacing with tolerance 0.000125 is 0 or more.
         */
        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, this.size, 0.000125) >= 0.0d;
        }

        /**
         * Flagless search for a millisecond value, using a freshly computed sortedness flag.
         */
        @Override
        @Deprecated
        public int find(double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }
    }

    /**
     * Deprecated flagless helpers for Double buffers, computing sortedness on each call.
     */
    static class DoubleSearchableFifoBuffer extends DoubleFifoBuffer implements SearchableFifoBuffer<Double> {
        /**
         * Parcelable hook whose newArray returns a typed DoubleSearchableFifoBuffer array.
         */
        public static final Parcelable.Creator<DoubleSearchableFifoBuffer> CREATOR = new Parcelable.Creator() {
            public DoubleSearchableFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public DoubleSearchableFifoBuffer[] createArray(int v_size) {
                return new DoubleSearchableFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * All storage and ring state come from DoubleFifoBuffer.
         */
        public DoubleSearchableFifoBuffer(int v_capacity) {
            super(v_capacity);
        }

        /**
         * Uses a fresh whole-buffer isSorted() as the sortedness flag.
         */
        @Deprecated
        public int find(Double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }

        /**
         * Casts to Double and delegates to the flagless overload.
         */
        @Override
        @Deprecated
        public int find(Comparable comparable, SearchMode searchMode) {
            return find((Double) comparable, searchMode);
        }

        /**
         * Order check over logical range 0 to size - 1.
         */
        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, this.size);
        }

        /**
         * Consistent when whole-buffer spacing with tolerance 0.000125 is 0 or more.
         */
        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, this.size, 0.000125) >= 0.0d;
        }

        /**
         * Flagless double search with a freshly computed sortedness flag.
         */
        @Override
        @Deprecated
        public int find(double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }
    }

    /**
     * Deprecated flagless helpers for Float buffers, computing sortedness on each call.
     */
    static class FloatSearchableFifoBuffer extends FloatFifoBuffer implements SearchableFifoBuffer<Float> {
        /**
         * Parcelable hook whose newArray returns a typed FloatSearchableFifoBuffer array.
         */
        public static final Parcelable.Creator<FloatSearchableFifoBuffer> CREATOR = new Parcelable.Creator() {
            public FloatSearchableFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public FloatSearchableFifoBuffer[] createArray(int v_size) {
                return new FloatSearchableFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * All storage and ring state come from FloatFifoBuffer.
         */
        public FloatSearchableFifoBuffer(int v_capacity) {
            super(v_capacity);
        }

        /**
         * Uses a fresh whole-buffer isSorted() as the sortedness flag.
         */
        @Deprecated
        public int find(Float value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }

        /**
         * Casts to Float and delegates to the flagless overload.
         */
        @Override
        @Deprecated
        public int find(Comparable comparable, SearchMode searchMode) {
            return find((Float) comparable, searchMode);
        }

        /**
         * Order check over logical range 0 to size - 1.
         */
        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, this.size);
        }

        /**
         * Consistent when whole-buffer spacing with tolerance 0.000125 is 0 or more.
         */
        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, this.size, 0.000125) >= 0.0d;
        }

        /**
         * Flagless search; the double is narrowed to float in find(double, ...).
         */
        @Override
        @Deprecated
        public int find(double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }
    }

    /**
     * Deprecated flagless helpers for Int buffers, computing sortedness on each call.
     */
    static class IntSearchableFifoBuffer extends IntFifoBuffer implements SearchableFifoBuffer<Integer> {
        /**
         * Parcelable hook whose newArray returns a typed IntSearchableFifoBuffer array.
         */
        public static final Parcelable.Creator<IntSearchableFifoBuffer> CREATOR = new Parcelable.Creator() {
            public IntSearchableFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public IntSearchableFifoBuffer[] createArray(int v_size) {
                return new IntSearchableFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * All storage and ring state come from IntFifoBuffer.
         */
        public IntSearchableFifoBuffer(int v_capacity) {
            super(v_capacity);
        }

        /**
         * Uses a fresh whole-buffer isSorted() as the sortedness flag.
         */
        @Deprecated
        public int find(Integer value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }

        /**
         * Casts to Integer and delegates to the flagless overload.
         */
        @Override
        @Deprecated
        public int find(Comparable comparable, SearchMode searchMode) {
            return find((Integer) comparable, searchMode);
        }

        /**
         * Order check over logical range 0 to size - 1.
         */
        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, this.size);
        }

        /**
         * Consistent when whole-buffer spacing with tolerance 0.000125 is 0 or more.
         */
        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, this.size, 0.000125) >= 0.0d;
        }

        /**
         * Flagless search; the double is truncated to int in find(double, ...).
         */
        @Override
        @Deprecated
        public int find(double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }
    }

    /**
     * Deprecated flagless helpers for Long buffers, computing sortedness on each call.
     */
    static class LongSearchableFifoBuffer extends LongFifoBuffer implements SearchableFifoBuffer<Long> {
        /**
         * Parcelable hook whose newArray returns a typed LongSearchableFifoBuffer array.
         */
        public static final Parcelable.Creator<LongSearchableFifoBuffer> CREATOR = new Parcelable.Creator() {
            public LongSearchableFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public LongSearchableFifoBuffer[] createArray(int v_size) {
                return new LongSearchableFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * All storage and ring state come from LongFifoBuffer.
         */
        public LongSearchableFifoBuffer(int v_capacity) {
            super(v_capacity);
        }

        /**
         * Casts to Long and delegates to the flagless Long overload below.
         */
        @Override
        @Deprecated
        public int find(Comparable comparable, SearchMode searchMode) {
            return find((Long) comparable, searchMode);
        }

        /**
         * Uses a fresh whole-buffer isSorted() as the sortedness flag.
         */
        @Deprecated
        public int find(Long value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }

        /**
         * Order check over logical range 0 to size - 1.
         */
        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, this.size);
        }

        /**
         * Consistent when whole-buffer spacing with tolerance 0.000125 is 0 or more.
         */
        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, this.size, 0.000125) >= 0.0d;
        }

        /**
         * Flagless search; the double is truncated to long in find(double, ...).
         */
        @Override
        @Deprecated
        public int find(double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }
    }

    /**
     * Deprecated flagless helpers for Short buffers, computing sortedness on each call.
     */
    static class ShortSearchableFifoBuffer extends ShortFifoBuffer implements SearchableFifoBuffer<Short> {
        /**
         * Parcelable hook whose newArray returns a typed ShortSearchableFifoBuffer array.
         */
        public static final Parcelable.Creator<ShortSearchableFifoBuffer> CREATOR = new Parcelable.Creator() {
            public ShortSearchableFifoBuffer readFromParcel(Parcel v_source) {
                return null;
            }

            public ShortSearchableFifoBuffer[] createArray(int v_size) {
                return new ShortSearchableFifoBuffer[v_size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return readFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };

        /**
         * All storage and ring state come from ShortFifoBuffer.
         */
        public ShortSearchableFifoBuffer(int v_capacity) {
            super(v_capacity);
        }

        /**
         * Casts to Short and delegates to the flagless Short overload below.
         */
        @Override
        @Deprecated
        public int find(Comparable comparable, SearchMode searchMode) {
            return find((Short) comparable, searchMode);
        }

        /**
         * Uses a fresh whole-buffer isSorted() as the sortedness flag.
         */
        @Deprecated
        public int find(Short value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }

        /**
         * Order check over logical range 0 to size - 1.
         */
        @Override
        @Deprecated
        public boolean isSorted() {
            return isSorted(0, this.size);
        }

        /**
         * Consistent when whole-buffer spacing with tolerance 0.000125 is 0 or more.
         */
        @Override
        @Deprecated
        public boolean isConsistent() {
            return aggregate(0, this.size, 0.000125) >= 0.0d;
        }

        /**
         * Flagless search; the double is narrowed through int to short in find(double, ...).
         */
        @Override
        @Deprecated
        public int find(double value, SearchMode searchMode) {
            return find(value, searchMode, isSorted());
        }
    }
}
