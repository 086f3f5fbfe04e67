package com.draravel.guidanz.ui.features.assessment.view;

import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * Raw IDataObserver with openDialog and dismissDialog callbacks for the sort-order dialog.
 */
public interface ID16SortOrderDialogObserver extends IDataObserver{
    void dismissDialog();
    void openDialog();
}
