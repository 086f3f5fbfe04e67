package com.draravel.guidanz.ui.features.diagnostictests.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;

/**
 * Observer for the dashboard data of the first diagnostic test phase.
 */
public interface IP1DiagnosticTestObserver extends IDataObserver<DiagnosticTestDashboard> {
    // No new common methods across Phase 1 - Diagnostic Test Phase
}
