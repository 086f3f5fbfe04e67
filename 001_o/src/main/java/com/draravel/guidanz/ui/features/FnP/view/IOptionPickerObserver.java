/*
 * Callback contract through which option picker rows report a tapped SelectionItem back to their
 * host screen.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

interface IOptionPickerObserver extends IDataObserver<SelectionItem> {
    void onSelectedClickListener(SelectionItem mSelectionList);
}
