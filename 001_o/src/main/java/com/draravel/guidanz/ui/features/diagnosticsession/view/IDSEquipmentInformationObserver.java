package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

//DS6d1 - Equipment Information Interface
public interface IDSEquipmentInformationObserver extends IDataObserver<IModelDataOM> {
}
