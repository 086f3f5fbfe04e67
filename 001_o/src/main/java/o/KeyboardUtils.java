/*
 * Static helpers that hide or show the soft keyboard through the activity's InputMethodManager;
 * hiding ignores a null activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class KeyboardUtils {
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            View currentFocusedView = activity.getCurrentFocus();
            // With nothing focused, a fresh View stands in; it is not attached to a window, so its
            // token is null.
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, EditText focusedEditText) {
        // Unlike hideKeyboard, there is no null check, so a null activity throws here.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(focusedEditText, InputMethodManager.SHOW_IMPLICIT);
    }
}
