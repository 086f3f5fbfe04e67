package com.draravel.guidanz.ui.features.eventfolder.view;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * ID1aSortOrderObserver Interface - returns call back when ascending or descending option is chosen by User
*/
public interface ID1aSortOrderObserver extends IDataObserver<EmptyDataOM> {
    /**
     * Receives the chosen ascending or descending option as a string.
     */
    void returnSelectionToActivity(String selection);
}
