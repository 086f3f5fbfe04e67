/*
 * Single-method callback with no arguments, invoked through onComplete to signal completion.
 */
package o;

public interface CompletionCallback {

  void onComplete();
}
