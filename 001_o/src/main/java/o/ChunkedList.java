/*
 * Stores objects append-only in a chain of arrays, each with chunkSize element slots plus one
 * trailing slot that points to the next array. add fills the tail array and links a fresh one when
 * it is full. forEach and both contains methods walk from head through those links, and within
 * each array they stop at the first null slot.
 */
package o;

/**
 * Append-only list stored in fixed-size chunks; the extra last slot of every chunk links to the next chunk.
 */
public class ChunkedList {
   final int chunkSize;
   final Object[] head;
   /**
    * The last array in the chain; add writes here and replaces it with a new array once it is
    * full.
    */
   Object[] tail;
   /**
    * Counts filled slots in the tail array only, not the whole list; with chunkSize 4, after five
    * adds it is 1.
    */
   int count;

   public ChunkedList(final int i) {
      this.chunkSize = i;
      this.tail = this.head = new Object[i + 1];
   }

   /**
    * Writes slot 0 of the head array without changing count.
    */
   public void setFirst(final Object first) {
      head[0] = first;
   }

   public void add(final Object obj) {
      final int chunkSize = this.chunkSize;
      int count = this.count;
      if (count == chunkSize) {
         final Object[] chunk = new Object[chunkSize + 1];
         this.tail[chunkSize] = chunk;
         this.tail = chunk;
         count = 0;
      }
      this.tail[count] = obj;
      this.count = count + 1;
   }

   public void forEach(final ChunkedList.Visitor visitor) {
      Object[] array = this.head;
      final int chunkSize = this.chunkSize;
      label47:
      while (true) {
         if (array == null) {
            return;
         }

         for (int i = 0; i < chunkSize; ++i) {
            // A null entry ends the scan of this array, so a null passed to add hides any later
            // elements stored in the same array.
            final Object o = array[i];
            if (o == null) {
               break;
            }

            // A visitor returning true ends the whole walk, not just this array.
            if (visitor.accept(o)) {
               break label47;
            }
         }

         array = (Object[]) array[chunkSize];
      }
   }

   public boolean contains(final Subscriber subscriber) {
      for (Object[] array = this.head; array != null; array = (Object[]) array[chunkSize]) {

         for (int i = 0; i < chunkSize; ++i) {
            Object m = array[i];
            if (m == null) {
               break;
            }
            if (io.reactivexport.internal.util.m.JNIDtsCfgAndr_getPduApiInstallPath(m, subscriber)) {
               return true;
            }
         }
      }
      return false;
   }

   public boolean contains(final Target target) {
      for (Object[] array = this.head; array != null; array = (Object[]) array[chunkSize]) {

         for (int i = 0; i < chunkSize; ++i) {
            Object m = array[i];
            if (m == null) {
               break;
            }
            if (io.reactivexport.internal.util.m.JNIDtsCfgAndr_getDtsInstallPath(m, target)) {
               return true;
            }
         }
      }
      return false;
   }

   public interface Visitor extends Matcher {
      @Override
      boolean accept(Object value);
   }
}
