package app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Class that offers some useful methods to be used with the keyboard to minimize code used.
 */
@SuppressWarnings("pmd:UnusedPrivateConstructor")
public class KeyboardUtils {
    /**
     * Private constructor to prevent instantiating the class as it contains only static methods.
     */
    private KeyboardUtils() {
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public static void hideKeyboard(final Activity activity) {
        // getting the current focused view on activity
        final View view = activity.getCurrentFocus();
        if (view != null) {
            // initiating the input manager
            final InputMethodManager mgr =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If the input method service is unavailable, the keyboard is left as it is.
            if (mgr != null) {
                // hiding keyboard
                mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    /**
     * Uses the given view's window token, so the view does not need focus. A null view is ignored.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (view != null) {
            InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mgr != null) {
                mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
