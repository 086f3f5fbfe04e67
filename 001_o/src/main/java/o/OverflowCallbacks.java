/*
 * Callbacks, hosted by CallbackHost, fired when an overflow opens and when it closes.
 */
package o;

interface OverflowCallbacks extends CallbackHost.Callback {
  void onOverflowOpened();
  
  void onOverflowClosed();
}
