package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * DS7 Screen Implementaion for the Diagnostic Session.
 */
public interface IDS7DiagnosticSessionHistoryObserver extends IDataObserver<IModelDataOM> {
}
