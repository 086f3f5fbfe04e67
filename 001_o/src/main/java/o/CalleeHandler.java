/*
 * Hands any thread a Handler on its own looper if it has one, else on the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

class CalleeHandler {
	private CalleeHandler() {
	}

	static Handler createHandler() {
		// A thread without a looper cannot use new Handler(), so it gets a handler bound to the
		// main looper.
		if (Looper.myLooper() == null) {
			return new Handler(Looper.getMainLooper());
		}
		return new Handler();
	}
}
