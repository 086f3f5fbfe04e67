/*
 * Holds a mutable pair of ints that set writes together and the two getters read back; recycle
 * passes on to the inherited reset.
 */
package o;

abstract class IntPairBase extends GooglePlayServicesMissingManifestValueException implements Recyclable, IntPair {
   private int first;
   private int second;

   public final int getFirst() {
      return this.first;
   }

   public final void set(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public final int getSecond() {
      return this.second;
   }

   @Override
   public void recycle() {
      this.reset();
   }
}
