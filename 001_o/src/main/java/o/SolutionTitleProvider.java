/*
 * Client for device orientation updates, built on ApiClientBase with the orientation API and empty
 * options. registerListener wraps the listener and executor in a handle, pairs register and
 * unregister calls on that handle and submits them as one registration. unregisterListener builds
 * a key from the same listener and tag string and maps the outcome to a Void result.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

public final class SolutionTitleProvider extends ApiClientBase implements DeviceOrientationClient {
    public static final int DEFAULT_FLAGS = 0;

    public SolutionTitleProvider(Activity activity) {
        super(activity, OrientationApis.ORIENTATION_API, ClientOptions.Empty.INSTANCE, ApiClientBase.Settings.DEFAULT);
    }

    public SolutionTitleProvider(Context context) {
        super(context, OrientationApis.ORIENTATION_API, ClientOptions.Empty.INSTANCE, ApiClientBase.Settings.DEFAULT);
    }

    @Override
    public final AsyncResult<Void> registerListener(OrientationRequest request, Executor executor, OrientationListener listener) {
        ListenerHandle handle = ListenerHandles.create(listener, executor, "DeviceOrientationListener");
        OrientationRegisterCall registerCall = new OrientationRegisterCall(handle, request);
        OrientationUnregisterCall unregisterCall = new OrientationUnregisterCall(handle);
        // The tag string must match the one in unregisterListener, since both derive the
        // listener's key from it.
        return this.doRegister(ListenerRegistration.builder().register(registerCall).unregister(unregisterCall).withHolder(handle).setMethodKey(2434).build());
    }

    @Override
    public final AsyncResult<Void> unregisterListener(OrientationListener listener) {
        // Runnable::run as the executor runs the continuation directly on whichever thread
        // completes the unregister task.
        return this.doUnregister(ListenerHandles.createKey(listener, "DeviceOrientationListener"), 2440).continueWith(Runnable::run, VoidContinuation.INSTANCE);
    }

    @Override
    protected final String getAttributionTag(Context context) {
        return null;
    }
}
