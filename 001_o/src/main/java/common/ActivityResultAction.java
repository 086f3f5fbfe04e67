/*
 * Defers an inflate call until the items have a delegate. On result it ignores its argument,
 * fetches the delegate from the items and calls onInflate with the captured activity and both
 * bundles.
 */
package common;

import android.app.Activity;
import android.os.Bundle;

final class ActivityResultAction implements
    PendingAction {

  ActivityResultAction(final ECMImageItems items, final Activity activity, final Bundle bundle, final Bundle secondBundle) {
    this.items = items;
    this.activity = activity;
    this.bundle = bundle;
    this.secondBundle = secondBundle;
  }

  @Override
  public final void onResult(ImageDelegate result) {
    ECMImageItems.getDelegate(items).onInflate(activity, bundle, secondBundle);
  }
  
  @Override
  public final int getOrder() {
    return 0;
  }

  final Activity activity;
  final Bundle bundle;
  final Bundle secondBundle;
  final ECMImageItems items;
}
