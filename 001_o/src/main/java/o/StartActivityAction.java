/*
 * An ActivityRedirect that, when redirect is called, launches the stored Intent from the stored
 * Fragment with the stored request code. A null intent makes redirect do nothing.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class StartActivityAction extends ActivityRedirect {
    final Intent intent;
    final Fragment fragment;
    final int requestCode;

    @Override // o.ActivityRedirect
    public final void redirect() {
        Intent intent = this.intent;
        if (intent != null) {
            // The result comes back to this fragment's onActivityResult, tagged with requestCode.
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }

    StartActivityAction(Intent intent, Fragment fragment, int i) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = i;
    }
}
