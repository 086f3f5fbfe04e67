package o;

import kotlin.collections.BooleanIterator;
import kotlin.collections.ByteIterator;
import kotlin.collections.CharIterator;
import kotlin.collections.DoubleIterator;
import kotlin.collections.FloatIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.ShortIterator;

@Metadata(
   d1 = {"\0F\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0019\n\u0002\u0018\u0002\n\u0002\u0010\u0013\n\u0002\u0018\u0002\n\u0002\u0010\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0015\n\u0002\u0018\u0002\n\u0002\u0010\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0017\n\0\u001a\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003\u001a\u000e\u0010\0\u001a\u00020\u00042\u0006\u0010\u0002\u001a\u00020\u0005\u001a\u000e\u0010\0\u001a\u00020\u00062\u0006\u0010\u0002\u001a\u00020\u0007\u001a\u000e\u0010\0\u001a\u00020\b2\u0006\u0010\u0002\u001a\u00020\t\u001a\u000e\u0010\0\u001a\u00020\n2\u0006\u0010\u0002\u001a\u00020\u000b\u001a\u000e\u0010\0\u001a\u00020\f2\u0006\u0010\u0002\u001a\u00020\r\u001a\u000e\u0010\0\u001a\u00020\u000e2\u0006\u0010\u0002\u001a\u00020\u000f\u001a\u000e\u0010\0\u001a\u00020\u00102\u0006\u0010\u0002\u001a\u00020\u0011\u00a8\u0006\u0012"},
   d2 = {"iterator", "Lkotlin/collections/BooleanIterator;", "array", "", "Lkotlin/collections/ByteIterator;", "", "Lkotlin/collections/CharIterator;", "", "Lkotlin/collections/DoubleIterator;", "", "Lkotlin/collections/FloatIterator;", "", "Lkotlin/collections/IntIterator;", "", "Lkotlin/collections/LongIterator;", "", "Lkotlin/collections/ShortIterator;", "", "kotlin-stdlib"},
   k = 2,
   mv = {1, 9, 0},
   xi = 48
)
public final class ArrayIterators {
   public static final ByteIterator iterator(byte[] array) {
      return new ByteArrayIterator(array);
   }

   public static final CharIterator iterator(char[] array) {
      return new CharArrayIterator(array);
   }

   public static final ShortIterator iterator(short[] array) {
      return new ShortArrayIterator(array);
   }

   public static final IntIterator iterator(int[] array) {
      return new IntArrayIterator(array);
   }

   public static final LongIterator iterator(long[] array) {
      return new LongArrayIterator(array);
   }

   public static final FloatIterator iterator(float[] array) {
      return new FloatArrayIterator(array);
   }

   public static final DoubleIterator iterator(double[] array) {
      return new DoubleArrayIterator(array);
   }

   public static final BooleanIterator iterator(boolean[] array) {
      return new BooleanArrayIterator(array);
   }
}
