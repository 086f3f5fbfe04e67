/*
 * Callback that receives an AnySetter through its single onSetter method.
 */
package o;

public interface SetterCallback {
  void onSetter(AnySetter setter);
}
