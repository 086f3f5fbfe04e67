/*
 * Runnable that calls access$4000 on the bound handler's inputType and then dismisses the given
 * dialog if it is still on screen.
 */
package o;

import android.app.Dialog;

final class DiagnosticTestConstantsControlAction extends PendingAction {
    final Dialog dialog;
    final InputTypeHandler target;

    DiagnosticTestConstantsControlAction(InputTypeHandler bindings, Dialog dialog) {
        super();
        this.target = bindings;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DiagnosticTestConstantsInputType.access$4000(this.target.inputType);
        // Dismissing only while shown leaves an already closed dialog alone.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
