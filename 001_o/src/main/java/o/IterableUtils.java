/*
 * Converts Iterables to lists and typed arrays, and builds a lazy mapped range of integers.
 */
package o;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class IterableUtils {

    public static <T> List<T> toList(Iterable<T> iterable) {
        List<T> list = new ArrayList<T>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }

    /**
     * Nothing is computed here; mapper runs once per next() on an iterator of the returned
     * RangeIterable.
     */
    public static <T> Iterable<T> range(int start, int count, final ViewMatcherSingle<Integer, T>mapper) {
        return new RangeIterable(start, count, mapper);
    }

    public static <T> T[] toArray(Iterable<T> iterable, Class<T> type) {


        // A List is used directly rather than copied. The array is sized exactly, so list.toArray
        // fills and returns that same array.
        List<T> list = (iterable instanceof List) ? (List<T>) iterable : toList(iterable);

        @SuppressWarnings("unchecked")
        T[] array = (T[]) Array.newInstance(type, list.size());
        return list.toArray(array);
    }
}
