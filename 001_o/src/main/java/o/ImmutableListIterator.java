/*
 * Base for list iterators that never change their list: add and set are final and always throw
 * UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }

   protected ImmutableListIterator() {}
}
