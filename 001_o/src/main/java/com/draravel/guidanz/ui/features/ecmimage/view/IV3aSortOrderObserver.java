/*
 * Observer contract typed on EmptyDataOM, with one extra callback that receives a sort order
 * string.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.IDataObserver;

public interface IV3aSortOrderObserver extends IDataObserver<EmptyDataOM> {
    void returnSelectionToActivity(String sortOrder);
}
