/*
 * Creates a CompatDialog with the fragment's theme and prepares its window according to the style
 * code. Codes 1 and 2 request window feature 1, code 3 adds window flags and then requests the
 * same feature, and any other code changes nothing. Dialogs that are not CompatDialog go to the
 * base implementation.
 */
package app;

import android.app.Dialog;
import android.os.Bundle;

public class SettingsDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new CompatDialog(requireContext(), getThemeResId());
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof CompatDialog) {
            CompatDialog compatDialog = (CompatDialog) dialog;
            if (i == 1 || i == 2) {
                compatDialog.supportRequestWindowFeature(1);
                return;
            } else if (i != 3) {
               return;
            } else {
               dialog.getWindow().addFlags(24);
               compatDialog.supportRequestWindowFeature(1);
            }
            return;
        }
        super.setupDialog(dialog, i);
    }
}
