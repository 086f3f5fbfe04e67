/*
 * Observer contract over IModelDataOM that adds three dialog callbacks, each taking only a uid
 * string to identify its target.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IV3TemplateListObserver extends IDataObserver<IModelDataOM> {
    void showV3aSortOrderDialog(String uid);
    void showV3bFileOptionsDialog(String uid);
    void showV3cGuardConditionDialog(String uid);
}
