/*
 * Wraps a caller-supplied Dialog in a setColorScheme subclass. create takes the dialog, clears its
 * own cancel and dismiss listeners, and keeps an optional cancel listener to forward onCancel to.
 * When no dialog is stored, the dialog request builds an empty AlertDialog and returns that
 * instead.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class ModelInfo extends setColorScheme {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog defaultDialog;
    private Dialog dialog;

    public static ModelInfo create(Dialog dialog) {
        // Same as the two-argument create with no cancel listener, so onCancel does nothing.
        return create(dialog, null);
    }

    @Override // o.setColorScheme
    public Dialog JNIDtsCfgAndr_getNativeLibPath(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            JNIDtsCfgAndr_getPduApiInstallPath(false);
            if (this.defaultDialog == null) {
                // Built only once; later calls return the same cached AlertDialog.
                this.defaultDialog = new AlertDialog.Builder(setTestSections.JNIDtsCfgAndr_getNativeLibPath(Z_())).create();
            }
            return this.defaultDialog;
        }
        return dialog;
    }

    @Override // o.setColorScheme
    public void JNIDtsCfgAndr_getPduApiInstallPath(setDistanceToTriggerSync sync, String str) {
        super.JNIDtsCfgAndr_getPduApiInstallPath(sync, str);
    }

    @Override // o.setColorScheme
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    public static ModelInfo create(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        ModelInfo modelInfo = new ModelInfo();
        Dialog checkedDialog = setTestSections.JNIDtsCfgAndr_getApkName(dialog, "Cannot display null dialog");
        // Removes any cancel or dismiss listeners the caller had already set on the dialog.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        modelInfo.dialog = checkedDialog;
        // A null listener leaves cancelListener null, which makes onCancel a no-op.
        if (onCancelListener != null) {
            modelInfo.cancelListener = onCancelListener;
        }
        return modelInfo;
    }
}
