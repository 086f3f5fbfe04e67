package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
* @Details After successful authorization interface observers.
*/
public interface IU1cAuthorizationLevelStatusObserver extends IDataObserver<IModelDataOM> {
    /**
     * @refreshIntent: This task is to re create the activity
     */
    void refreshIntent();
}
