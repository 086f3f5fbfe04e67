/*
 * Declares a mutable collection of untyped items that can be cleared, added to, tested for
 * emptiness and told to signal a change.
 */
package common;

public interface ItemCollection {
   void clear();

   void add(Object item);

   boolean isEmpty();

   void notifyChanged();
}
