/*
 * Every public overload wraps its array in a Values lambda that widens each element to double and
 * then calls one private operation, so all six array types share the same loops; only the long min
 * and max have loops of their own. The span checks, spacing, min, max and range index the array
 * directly from start, while the fill reads go through wrapped, which takes indices modulo the
 * array length. find returns an index relative to start. On an empty span, min and max return
 * their starting extremes and range leaves its target untouched.
 */
package com.ixvevio.data.model;

import com.ixvevio.data.numerics.SearchMode;

import o.ValueRange;

/**
 * Bulk operations over the primitive arrays behind the value lists: sortedness, spacing, searches,
 * minimum and maximum, range bounds, and copies into double arrays. One instance serves all
 * callers (getInstance()). Each member is named after its operation, one overload per array type:
 * <ul>
 * <li>isSorted / isStrictlySorted (array, start, count): values ascend over the span, strictly for the second;</li>
 * <li>fillByIndices (array, head, out, indices, count): out[i] = array[head + indices[i]], wrapping
 * around the array end as a FIFO buffer does;</li>
 * <li>fillRange (array, head, out, start, count): out[i] = array[head + start + i], wrapping likewise;</li>
 * <li>spacing (array, start, count, epsilon): the step between neighbours when every step is the
 * same within epsilon (evenly spaced values), else -1;</li>
 * <li>find (array, start, count, sorted, value, mode): the index of value by the search mode, binary when sorted;</li>
 * <li>min / max (array, start, count);</li>
 * <li>range / positiveRange (array, start, count, range): sets range to the bounds of the values, or, for
 * positiveRange, of the values above zero; an empty selection leaves range as it is.</li>
 * </ul>
 */
public final class SciListUtil {
    private static final SciListUtil INSTANCE = new SciListUtil();

    /**
     * Reads one element as a double, which is how every array type is seen by the shared
     * operations.
     */
    private interface Values {
        double get(int index);
    }

    /**
     * Turns any index into one inside the array; for example, length 8 maps 9 to 1, so a read that
     * runs past the end carries on from the front.
     */
    private static Values wrapped(Values a, int length) {
        return i -> a.get(i % length);
    }

    private SciListUtil() {
    }

    public static SciListUtil getInstance() {
        return INSTANCE;
    }

    // ---- double[]

    public boolean isSorted(double[] a, int start, int count) {
        return sorted(i -> a[i], start, count, false);
    }

    public boolean isStrictlySorted(double[] a, int start, int count) {
        return sorted(i -> a[i], start, count, true);
    }

    public void fillByIndices(double[] a, int head, double[] out, int[] indices, int count) {
        // Wrapping uses the array's full length, so the ring size is the capacity rather than any
        // item count; for example, length 8, head 6 and indices 0,1,2 fill out with a[6], a[7],
        // a[0].
        fill(wrapped(i -> a[i], a.length), head, out, indices, count);
    }

    public void fillRange(double[] a, int head, double[] out, int start, int count) {
        // The same wrapping applies to a contiguous run; for example, length 8, head 5, start 2
        // and count 3 read a[7], a[0], a[1].
        fill(wrapped(i -> a[i], a.length), head, out, start, count);
    }

    public double spacing(double[] a, int start, int count, double epsilon) {
        return spacing(i -> a[i], start, count, epsilon);
    }

    public int find(double[] a, int start, int count, boolean sorted, double value, SearchMode mode) {
        return find(i -> a[i], start, count, sorted, value, mode);
    }

    public double max(double[] a, int start, int count) {
        return max(i -> a[i], start, count);
    }

    public double min(double[] a, int start, int count) {
        return min(i -> a[i], start, count);
    }

    public void range(double[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, false);
    }

    public void positiveRange(double[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, true);
    }

    // ---- float[]

    public boolean isSorted(float[] a, int start, int count) {
        return sorted(i -> a[i], start, count, false);
    }

    public boolean isStrictlySorted(float[] a, int start, int count) {
        return sorted(i -> a[i], start, count, true);
    }

    public void fillByIndices(float[] a, int head, double[] out, int[] indices, int count) {
        // Float entries widen to double exactly, so the copy loses nothing.
        fill(wrapped(i -> a[i], a.length), head, out, indices, count);
    }

    public void fillRange(float[] a, int head, double[] out, int start, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, start, count);
    }

    public double spacing(float[] a, int start, int count, double epsilon) {
        return spacing(i -> a[i], start, count, epsilon);
    }

    public int find(float[] a, int start, int count, boolean sorted, float value, SearchMode mode) {
        // The float target widens to double before the search, matching how the entries are read.
        return find(i -> a[i], start, count, sorted, value, mode);
    }

    public float min(float[] a, int start, int count) {
        // Narrowing back to float is exact, since the double came from a float; an empty span
        // gives positive infinity.
        return (float) min(i -> a[i], start, count);
    }

    public float max(float[] a, int start, int count) {
        return (float) max(i -> a[i], start, count);
    }

    public void range(float[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, false);
    }

    public void positiveRange(float[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, true);
    }

    // ---- long[] (also dates, as milliseconds)

    public boolean isSorted(long[] a, int start, int count) {
        return sorted(i -> a[i], start, count, false);
    }

    public boolean isStrictlySorted(long[] a, int start, int count) {
        return sorted(i -> a[i], start, count, true);
    }

    public void fillByIndices(long[] a, int head, double[] out, int[] indices, int count) {
        // Longs beyond 2^53 in magnitude are rounded when widened to double, so their copies may
        // not match the stored values exactly.
        fill(wrapped(i -> a[i], a.length), head, out, indices, count);
    }

    public void fillRange(long[] a, int head, double[] out, int start, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, start, count);
    }

    public double spacing(long[] a, int start, int count, double epsilon) {
        return spacing(i -> a[i], start, count, epsilon);
    }

    public int find(long[] a, int start, int count, boolean sorted, long value, SearchMode mode) {
        // The target and the entries are compared as doubles, so longs that differ only beyond
        // 2^53 can compare equal.
        return find(i -> a[i], start, count, sorted, value, mode);
    }

    public long min(long[] a, int start, int count) {
        // This works in long rather than through the double helper, so the result keeps full
        // precision; an empty span returns Long.MAX_VALUE.
        long result = Long.MAX_VALUE;
        for (int i = start; i < start + count; i++) {
            result = Math.min(result, a[i]);
        }
        return result;
    }

    public long max(long[] a, int start, int count) {
        // An empty span returns Long.MIN_VALUE.
        long result = Long.MIN_VALUE;
        for (int i = start; i < start + count; i++) {
            result = Math.max(result, a[i]);
        }
        return result;
    }

    public void range(long[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, false);
    }

    public void positiveRange(long[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, true);
    }

    // ---- int[]

    public boolean isSorted(int[] a, int start, int count) {
        return sorted(i -> a[i], start, count, false);
    }

    public boolean isStrictlySorted(int[] a, int start, int count) {
        return sorted(i -> a[i], start, count, true);
    }

    public void fillByIndices(int[] a, int head, double[] out, int[] indices, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, indices, count);
    }

    public void fillRange(int[] a, int head, double[] out, int start, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, start, count);
    }

    public double spacing(int[] a, int start, int count, double epsilon) {
        return spacing(i -> a[i], start, count, epsilon);
    }

    public int find(int[] a, int start, int count, boolean sorted, int value, SearchMode mode) {
        return find(i -> a[i], start, count, sorted, value, mode);
    }

    public int min(int[] a, int start, int count) {
        // For an empty span, the infinity from min narrows to Integer.MAX_VALUE, and the one from
        // max narrows to Integer.MIN_VALUE, by Java's casting rules.
        return (int) min(i -> a[i], start, count);
    }

    public int max(int[] a, int start, int count) {
        return (int) max(i -> a[i], start, count);
    }

    public void range(int[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, false);
    }

    public void positiveRange(int[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, true);
    }

    // ---- short[]

    public boolean isSorted(short[] a, int start, int count) {
        return sorted(i -> a[i], start, count, false);
    }

    public boolean isStrictlySorted(short[] a, int start, int count) {
        return sorted(i -> a[i], start, count, true);
    }

    public void fillByIndices(short[] a, int head, double[] out, int[] indices, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, indices, count);
    }

    public void fillRange(short[] a, int head, double[] out, int start, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, start, count);
    }

    public double spacing(short[] a, int start, int count, double epsilon) {
        return spacing(i -> a[i], start, count, epsilon);
    }

    public int find(short[] a, int start, int count, boolean sorted, short value, SearchMode mode) {
        return find(i -> a[i], start, count, sorted, value, mode);
    }

    public short min(short[] a, int start, int count) {
        return (short) min(i -> a[i], start, count);
    }

    public short max(short[] a, int start, int count) {
        return (short) max(i -> a[i], start, count);
    }

    public void range(short[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, false);
    }

    public void positiveRange(short[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, true);
    }

    // ---- byte[]

    public boolean isSorted(byte[] a, int start, int count) {
        return sorted(i -> a[i], start, count, false);
    }

    public boolean isStrictlySorted(byte[] a, int start, int count) {
        return sorted(i -> a[i], start, count, true);
    }

    public void fillByIndices(byte[] a, int head, double[] out, int[] indices, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, indices, count);
    }

    public void fillRange(byte[] a, int head, double[] out, int start, int count) {
        fill(wrapped(i -> a[i], a.length), head, out, start, count);
    }

    public double spacing(byte[] a, int start, int count, double epsilon) {
        return spacing(i -> a[i], start, count, epsilon);
    }

    public int find(byte[] a, int start, int count, boolean sorted, byte value, SearchMode mode) {
        return find(i -> a[i], start, count, sorted, value, mode);
    }

    public byte min(byte[] a, int start, int count) {
        return (byte) min(i -> a[i], start, count);
    }

    public byte max(byte[] a, int start, int count) {
        return (byte) max(i -> a[i], start, count);
    }

    public void range(byte[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, false);
    }

    public void positiveRange(byte[] a, int start, int count, ValueRange<?> range) {
        range(i -> a[i], start, count, range, true);
    }

    // ---- the operations

    private static boolean sorted(Values a, int start, int count, boolean strict) {
        // Each element from the second on is compared with its predecessor, so spans of zero or
        // one element count as sorted. The non-strict check fails only on a drop, so equal
        // neighbours and NaN pass; the strict check demands a rise, so equal neighbours or any NaN
        // fail. For example, 1,2,2,3 is sorted but not strictly sorted.
        for (int i = start + 1; i < start + count; i++) {
            final double previous = a.get(i - 1);
            final double current = a.get(i);
            if (strict ? !(previous < current) : previous > current) {
                return false;
            }
        }
        return true;
    }

    private static void fill(Values a, int head, double[] out, int[] indices, int count) {
        // out must hold at least count entries; each index is offset by head and then wrapped by
        // the caller's Values.
        for (int i = 0; i < count; i++) {
            out[i] = a.get(head + indices[i]);
        }
    }

    private static void fill(Values a, int head, double[] out, int start, int count) {
        for (int i = 0; i < count; i++) {
            out[i] = a.get(head + start + i);
        }
    }

    private static double spacing(Values a, int start, int count, double epsilon) {
        // With fewer than two values there is no step, and 0 is returned. Otherwise the first gap
        // sets the step and each later gap must match it within epsilon; for example, 1,3,5,7.1
        // with epsilon 0.2 gives 2, while 1,3,5,7.5 gives -1.
        if (count < 2) {
            return 0;
        }
        final double step = a.get(start + 1) - a.get(start);
        for (int i = start + 2; i < start + count; i++) {
            if (Math.abs(a.get(i) - a.get(i - 1) - step) > epsilon) {
                return -1;
            }
        }
        return step;
    }

    private static double min(Values a, int start, int count) {
        // Positive infinity is the seed, so any element replaces it, and it is also the result for
        // an empty span; once a NaN is met, Math.min keeps returning NaN.
        double result = Double.POSITIVE_INFINITY;
        for (int i = start; i < start + count; i++) {
            result = Math.min(result, a.get(i));
        }
        return result;
    }

    private static double max(Values a, int start, int count) {
        // This mirrors min, seeded with negative infinity.
        double result = Double.NEGATIVE_INFINITY;
        for (int i = start; i < start + count; i++) {
            result = Math.max(result, a.get(i));
        }
        return result;
    }

    private static void range(Values a, int start, int count, ValueRange<?> range, boolean positiveOnly) {
        // Seeded with the infinities, so the first kept value sets both bounds; min stays above
        // max only when nothing was kept.
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int i = start; i < start + count; i++) {
            final double value = a.get(i);
            // NaN entries are skipped here, unlike in min and max; positiveOnly also skips zero
            // and negatives, so -1,0,2,5 yields 2 to 5.
            if (Double.isNaN(value) || (positiveOnly && value <= 0)) {
                continue;
            }
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        // This also covers a span whose values were all skipped, not just an empty one.
        if (min <= max) {
            range.setMinMaxDouble(min, max);
        }
    }

    /**
     * The index, relative to start, of the value found by mode: Exact the equal value (-1 if
     * none), Nearest the closest one, RoundDown the last value not above it, RoundUp the first
     * value not below it (-1 if none).
     */
    private static int find(Values a, int start, int count, boolean sorted, double value, SearchMode mode) {
        // A count of zero or less ends the search early, so no mode reads an element.
        if (count <= 0) {
            return -1;
        }
        if (sorted) {
            // The bounds are relative to start, so middle is the value to return and start is
            // added only for reads.
            int low = 0;
            int high = count - 1;
            while (low <= high) {
                // The unsigned shift halves the sum correctly even if the int addition overflows.
                final int middle = (low + high) >>> 1;
                final double current = a.get(start + middle);
                if (current < value) {
                    low = middle + 1;
                } else if (current > value) {
                    high = middle - 1;
                } else {
                    // With duplicates, whichever equal entry the halving lands on is returned, not
                    // necessarily the first.
                    return middle;
                }
            }
            // not found: values at [0, low) are below, [low, count) above
            switch (mode) {
                case Exact:
                    return -1;
                case RoundDown:
                    // A low of 0 means every value lies above the target, which gives -1.
                    return low - 1;
                case RoundUp:
                    return low < count ? low : -1;
                default:
                    // Every other mode is treated as nearest: it clamps to an end when the target
                    // lies outside the values, otherwise it compares both neighbours, and a tie
                    // goes to the lower one. For example, 10,20,30 with target 24 ends with low 2,
                    // then 4 <= 6 picks index 1.
                    if (low == 0) {
                        return 0;
                    }
                    if (low == count) {
                        return count - 1;
                    }
                    return value - a.get(start + low - 1) <= a.get(start + low) - value ? low - 1 : low;
            }
        }
        // Unsorted input is scanned in full, keeping the closest acceptable entry; the strict
        // comparison keeps the earliest entry on ties, and an entry whose distance is NaN is never
        // taken.
        int found = -1;
        double best = Double.POSITIVE_INFINITY;
        for (int i = 0; i < count; i++) {
            final double current = a.get(start + i);
            final double distance;
            switch (mode) {
                case Exact:
                    if (current == value) {
                        return i;
                    }
                    // Exact returns on the first equal entry and otherwise skips the distance
                    // step, so it ends at -1 when nothing matches.
                    continue;
                case RoundDown:
                    // RoundDown considers only entries not above the target; if none qualify,
                    // found stays -1.
                    if (current > value) {
                        continue;
                    }
                    distance = value - current;
                    break;
                case RoundUp:
                    // RoundUp mirrors this, considering only entries not below the target.
                    if (current < value) {
                        continue;
                    }
                    distance = current - value;
                    break;
                default:
                    distance = Math.abs(current - value);
                    break;
            }
            if (distance < best) {
                best = distance;
                found = i;
            }
        }
        return found;
    }
}
