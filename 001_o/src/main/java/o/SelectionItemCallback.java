/*
 * Package-private callback for SelectionItem values that also receives the selected item.
 */
package o;

interface SelectionItemCallback extends BaseCallback<com.draravel.guidanz.ui.features.FnP.model.SelectionItem> {
    void onSelected(com.draravel.guidanz.ui.features.FnP.model.SelectionItem item);
}
