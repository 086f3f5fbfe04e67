package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * DS6e Screen Implementaion for the equipment application method.
 */
public interface IDS6eEquipmentApplicationObserver extends IDataObserver<IModelDataOM> {
}
