package o;

import java.util.Arrays;
import java.util.List;

/**
 * Utility methods for working with arrays.
 */
class ArrayUtils {
        /**
         * Returns a fixed-size Java {@link java.util.List} backed by the given array. The iteration order
         * is preserved.
         */
        static <T> List<T> asList(T[] array) {
            // Changes write through to the array; add and remove throw
            // UnsupportedOperationException.
            return Arrays.asList(array);
        }
}
