/*
 * Static keyboard helpers that reach the input method manager through the activity. One hides the
 * keyboard using the focused view's window token, and the other asks for it to show for a given
 * edit text.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardHelper {
    /**
     * Does nothing for a null activity; flag 0 asks for no special hide behaviour.
     */
    public static void JNIDtsCfgAndr_getApkName(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        // A fresh View stands in when nothing has focus, so getWindowToken is never called on
        // null.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Does nothing for a null activity. Flag 1 is SHOW_IMPLICIT, and editText must hold focus for
     * the keyboard to show.
     */
    public static void JNIDtsCfgAndr_getDtsInstallPath(Activity activity, EditText editText) {
        if (activity == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(editText, 1);
    }
}
