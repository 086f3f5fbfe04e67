/*
 * Observer for ECM image creation: it receives ECMImageData through IDataObserver and module
 * details through getModuleInfo.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

public interface ID42ECMImageCreationObserver extends IDataObserver<ECMImageData> {

	void getModuleInfo(ModulesInfo modulesInfo);
}
