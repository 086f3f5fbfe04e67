/*
 * Declares a single operation for cancelling work already under way.
 */
package o;

public interface Cancellable {
   void cancel();
}
