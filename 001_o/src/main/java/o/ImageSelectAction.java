/*
 * An image action of type 1 that, when performed, ignores its context and passes its stored bundle
 * to the selection handler ECMImageItems returns for its items.
 */
package o;

import android.os.Bundle;

final class ImageSelectAction implements ImageAction {
  final ECMImageItems items;

  ImageSelectAction(ECMImageItems items, Bundle bundle) {
    this.items = items;
    this.bundle = bundle;
  }

  final Bundle bundle;

  @Override
  public final  int getType() {
    return 1;
  }

  @Override
    public final void perform(ImageActionContext context) {
      ECMImageItems.getSelectionHandler(items).onSelected(bundle);
    }
}
