/*
 * Observer that receives FnPWriteToECM models and adds no methods of its own.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.FnP.model.FnPWriteToECM;

public interface IH4SaveEngineSettingProgressObserver extends IDataObserver<FnPWriteToECM> {
}
