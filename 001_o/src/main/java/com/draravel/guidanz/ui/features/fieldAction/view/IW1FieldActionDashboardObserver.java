/*
 * Observer for the field action dashboard: receives model data and is asked to report a field
 * action that has no usable link.
 */
package com.draravel.guidanz.ui.features.fieldAction.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IW1FieldActionDashboardObserver extends IDataObserver<IModelDataOM> {

    void getEmptyURLException();

}
