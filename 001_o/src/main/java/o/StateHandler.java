/*
 * Handler on a given Looper that runs state work against a shared ClientStateManager. Message 1
 * runs its StateTask on that manager. Message 2 rethrows its RuntimeException on the looper's
 * thread. Any other id is logged as a warning and otherwise ignored.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class StateHandler extends BaseHandler {
    final ClientStateManager stateManager;

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            ((StateTask) message.obj).execute(this.stateManager);
        } else if (what != 2) {
            StringBuilder sb = new StringBuilder(31);
            sb.append("Unknown message id: ");
            sb.append(message.what);
            Log.w("GACStateManager", sb.toString());
        } else {
            throw ((RuntimeException) message.obj);
        }
    }

    StateHandler(ClientStateManager stateManager, Looper looper) {
        super(looper);
        this.stateManager = stateManager;
    }
}
