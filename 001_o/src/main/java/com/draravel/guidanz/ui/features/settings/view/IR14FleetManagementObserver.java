/*
 * Adds no methods. It only fixes IDataObserver's type parameter to CalAssistManagement, which
 * gives implementers a distinct type.
 */
package com.draravel.guidanz.ui.features.settings.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.settings.model.CalAssistManagement;

public interface IR14FleetManagementObserver extends IDataObserver<CalAssistManagement> {
}
