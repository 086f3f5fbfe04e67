/*
 * Supplies a new Handler on the main looper at every provide call, so work posted to it runs on
 * the main thread.
 */
package o;

import app.InstanceProvider;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlerProvider
implements InstanceProvider {
    @Override
    public Object provide() {
        return this.createMainHandler();
    }

    public Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
