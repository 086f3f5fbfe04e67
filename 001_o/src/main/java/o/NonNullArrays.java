/*
 * Checks the first length array elements for null, throwing with the first null's index, else
 * returning the array.
 */
package o;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class NonNullArrays {
   public static Object[] checkNoNulls(Object[] array, int length) {
      for(int i = 0; i < length; ++i) {
         if (array[i] == null) {
            throw new NullPointerException("at index " + i);
         }
      }

      return array;
   }
}
