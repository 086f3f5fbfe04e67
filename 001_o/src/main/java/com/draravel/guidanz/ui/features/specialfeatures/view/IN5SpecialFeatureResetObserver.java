/*
 * Data observer for special-feature reset screens that adds one callback, updateUI, to
 * IDataObserver.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IN5SpecialFeatureResetObserver extends IDataObserver<IModelDataOM> {
    void updateUI();
}
