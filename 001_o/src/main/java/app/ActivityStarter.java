/*
 * Acts on the ResolvableResult held by a header, on behalf of the input's host, and does nothing
 * once input is inactive. If the result carries its own resolution, it launches ResolutionActivity
 * with request code 1. Otherwise it asks the input's resolver for a resolution intent for the
 * error code. Depending on that answer and the code, it then shows an error dialog, shows an
 * updating dialog and registers a callback, or reports the failure.
 */
package app;

import android.app.Dialog;
import android.content.Context;

final class ActivityStarter implements Runnable {
    final DiagnosticTestConstantsInputType input;
    private final DiagnosticTestConstantsSectionHeader header;

    ActivityStarter(DiagnosticTestConstantsInputType diagnosticTestConstantsInputType, DiagnosticTestConstantsSectionHeader diagnosticTestConstantsSectionHeader) {
        this.input = diagnosticTestConstantsInputType;
        this.header = diagnosticTestConstantsSectionHeader;
    }

    @Override
    public final void run() {
        // Returns early when input.active is false, so no activity or dialog is started for an
        // inactive input.
        if (!this.input.active) {
            return;
        }

        ResolvableResult result = this.header.getResult();
        if (result.hasResolution()) {
            DiagnosticTestConstantsInputType diagnosticTestConstantsInputType = this.input;
            // The header's index goes into the intent with the resolution, and the last argument
            // is false.
            diagnosticTestConstantsInputType.host.startActivityForResult(ResolutionActivity.createIntent(diagnosticTestConstantsInputType.getActivity(), Checks.checkNotNull(result.getResolution()), this.header.getIndex(), false), 1);
        } else {
            DiagnosticTestConstantsInputType diagnosticTestConstantsInputType2 = this.input;
            // The intent is only tested for null here; what the user sees is the dialog from
            // showErrorDialog, with request code 2.
            Object resolution = diagnosticTestConstantsInputType2.resolver.getResolutionIntent(diagnosticTestConstantsInputType2.getActivity(), result.getErrorCode(), null);
            if (resolution != null) {
                this.input.resolver.showErrorDialog(this.input.getActivity(), this.input.host, result.getErrorCode(), 2, this.input);
            } else if (result.getErrorCode() == 18) {
                DiagnosticTestConstantsInputType diagnosticTestConstantsInputType3 = this.input;
                resolution = diagnosticTestConstantsInputType3.resolver.showUpdatingDialog(diagnosticTestConstantsInputType3.getActivity(), this.input);
                diagnosticTestConstantsInputType3 = this.input;
                Context applicationContext = diagnosticTestConstantsInputType3.getActivity().getApplicationContext();
                diagnosticTestConstantsInputType3.resolver.registerUpdateCallback(applicationContext, new DiagnosticTestConstantsControlAction(this, (Dialog) resolution));
            } else {
                // Any other error code with no intent ends in reportFailure, with the header's
                // index.
                DiagnosticTestConstantsInputType.reportFailure(this.input, result, this.header.getIndex());
            }
        }
    }
}
