/*
 * Looks up a dialog's view by id through Dialog.requireViewById, which throws instead of returning
 * null when the id is absent.
 */
package o;

import android.app.Dialog;
import android.view.View;

public class ViewLookup {

    static class Api {
        private Api() {
        }

        static <T> T findView(Dialog dialog, int id) {
            return dialog.requireViewById(id);
        }
    }

    private ViewLookup() {
    }

    public static View getView(Dialog dialog, int id) {
        return (View) Api.findView(dialog, id);
    }
}
