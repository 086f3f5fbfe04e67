/*
 * A pending action, reporting state 2, that replaces the container's contents with a new view. The
 * view comes from the delegate of the given ECMImageItems and is built with the inflater, parent
 * and saved state captured at construction.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class ImageImportPage implements PendingAction {
  final ECMImageItems items;
  final FrameLayout container;
  final LayoutInflater inflater;
  final ViewGroup parent;
  final Bundle savedState;

  ImageImportPage(
      final ECMImageItems items,
      final FrameLayout container,
      final LayoutInflater inflater,
      final ViewGroup parent,
      final Bundle savedState) {

    this.items = items;
    this.container = container;
    this.inflater = inflater;
    this.parent = parent;
    this.savedState = savedState;
  }

  @Override
  public final int getState() {
    return 2;
  }

  @Override
  public final void run(
      final ViewDelegate data) {

    // Clearing the container first means repeated runs leave only the newest view in it.
    this.container.removeAllViews();

    final View view =
        ECMImageItems.getDelegate(this.items)
            .onCreateView(this.inflater, this.parent, this.savedState);
    this.container.addView(view);
  }
}
