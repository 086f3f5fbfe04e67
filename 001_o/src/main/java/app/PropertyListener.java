/*
 * Callback contract for reset events and for delivery of a PropertyValueMap.
 */
package app;

public interface PropertyListener {
  void onReset();

  void onValue(
      final PropertyValueMap values);
}
