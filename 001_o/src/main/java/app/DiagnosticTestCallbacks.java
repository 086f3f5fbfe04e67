/*
 * Callback for a screen that shows a DiagnosticTestModel and hears when a test starts, stops or
 * changes state.
 */
package app;

import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;

public interface DiagnosticTestCallbacks extends BaseView<DiagnosticTestModel> {
    void onTestStarted();

    void onTestStateChanged(GetTestState getTestState);

    void onTestStopped();
}
