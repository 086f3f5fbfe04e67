/*
 * Finishes setup once a delegate arrives. The delegate is stored before the queue is replayed
 * because each action receives it read back from the items, not from the argument; the saved state
 * is nulled afterward.
 */
package common;

import java.util.LinkedList;

final class ImageItemsClearer implements DelegateListener {

  ImageItemsClearer(final ECMImageItems items) {
    this.items = items;
  }

  @Override
  public final void run(final ImageDelegate connectionResult) {
    // Store the delegate, then run and clear the pending actions with it
    ECMImageItems.setDelegate(items, connectionResult);
    
    for (PendingAction resultAction : (LinkedList<PendingAction>) ECMImageItems.getPendingActions(items)) {
      resultAction.onResult(ECMImageItems.getDelegate(items));
    }
    
    ECMImageItems.getPendingActions(items).clear();
    ECMImageItems.setSavedState(items, null);
  }

  final ECMImageItems items;
  
}
