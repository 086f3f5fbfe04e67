package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * Sort Order screen implementation.
 */
public interface IDS6aSortOrderObserver extends IDataObserver<EmptyDataOM> {
    /**
     * Returns the selected sort option to the activity.
     * @param sortOption - sort option.
     */
    void returnSelectionToActivity(String sortOption);

}
