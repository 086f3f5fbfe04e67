/*
 * Adds no methods. It only fixes IDataObserver's type parameter to IModelDataOM.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IR11NotificationSettingObserver extends IDataObserver<IModelDataOM> {
}
