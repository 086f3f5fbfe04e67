/*
 * Creates this fragment's dialog as a ThemedDialog from the base class's context and theme.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;

public class NpsSurveyDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ThemedDialog(getDialogContext(), getDialogTheme());
    }
}
