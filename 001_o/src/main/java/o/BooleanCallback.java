/*
 * Callback that receives a single boolean value whenever it changes.
 */
package o;

@FunctionalInterface
public interface BooleanCallback {
  void onValueChanged(boolean value);
}
