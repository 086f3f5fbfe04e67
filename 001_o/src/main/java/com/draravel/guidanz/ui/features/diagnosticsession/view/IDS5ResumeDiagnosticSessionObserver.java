package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * DS5 screen Implementation for Resume Diagnostic Session Start.
 */
public interface IDS5ResumeDiagnosticSessionObserver extends IDataObserver<IModelDataOM> {

}
