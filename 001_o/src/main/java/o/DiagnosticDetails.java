/*
 * A ModelHolder whose model is a diagnostic test dashboard.
 */
package o;

import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;

public interface DiagnosticDetails extends ModelHolder<DiagnosticTestDashboard> {
}
