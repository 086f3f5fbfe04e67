/*
 * Redirect action that starts a stored intent for a result through its host.
 */
package app;

import android.content.Intent;

final class IntentLauncher extends RedirectAction {
    final Intent intent;
    final ResultHost host;

    @Override
    public final void launch() {
        Intent intent = this.intent;
        // A null intent makes launch do nothing; otherwise the activity starts with request code
        // 2.
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }

    IntentLauncher(Intent startActivity, ResultHost host, int code) {
        this.intent = startActivity;
        this.host = host;
    }
}
