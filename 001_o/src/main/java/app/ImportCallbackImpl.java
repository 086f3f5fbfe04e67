/*
 * Import callback that ignores which option was selected, asks the owner of its ImageItems to
 * start an import, and reports version 4.
 */
package app;

final class ImportCallbackImpl implements ImportCallback {
    final ImageItems items;

    ImportCallbackImpl(ImageItems imageItems) {
        this.items = imageItems;
    }

    @Override
    public final void onSelected(FileOptionTitle fileOptionTitle) {
        ImageItems.getOwner(this.items).startImport();
    }

    @Override
    public final int getVersion() {
        return 4;
    }
}
