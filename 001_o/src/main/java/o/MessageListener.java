/*
 * Listener extending BaseListener that shows a message by key and dismisses it.
 */
package o;

public interface MessageListener extends BaseListener {

  void show(String messageKey);

  void dismiss();
}
