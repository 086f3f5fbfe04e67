/*
 * Attaches and detaches one screen-capture listener on an Activity, but only while the
 * DETECT_SCREEN_CAPTURE permission is granted. Without the permission, each call only logs a
 * warning. register and unregister both pass the same listener held from construction, so
 * unregister removes what register added. Any Throwable from the platform calls is caught into a
 * Kotlin Result failure, then reported through InternalCore and logged under the IBG-Core tag
 * instead of being rethrown.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import kotlin.Result;

public final class ScreenCaptureCallbackRegistrar implements ScreenCaptureHook {
    private final ScreenCaptureListener callback;

    @Override
    public void register(final Activity activity) {
        Object result;
        Intrinsics.checkNotNullParameter(activity, "");
        try {
            Result.Companion companion = Result.Companion;
            if (hasCapturePermission(activity)) {
                // Callbacks are delivered on the executor supplied by the ExecutorProvider
                // singleton.
                activity.registerScreenCaptureCallback(ExecutorProvider.getInstance().getExecutor(), this.callback);
            }
            result = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        // Only a failure Result yields an exception. The Unit success case leaves error null, so
        // nothing is reported.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorMessages.build("Error happened while registering ScreenCaptureCallback", error);
            InternalCore.reportError(error, message);
            SdkLogger.logException("IBG-Core", message, error);
        }
    }

    @Override
    public void unregister(final Activity activity) {
        Object result;
        Intrinsics.checkNotNullParameter(activity, "");
        try {
            Result.Companion companion = Result.Companion;
            if (hasCapturePermission(activity)) {
                activity.unregisterScreenCaptureCallback(this.callback);
            }
            result = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorMessages.build("Error happened while unregistering ScreenCaptureCallback", error);
            InternalCore.reportError(error, message);
            SdkLogger.logException("IBG-Core", message, error);
        }
    }

    /**
     * The permission is checked on each call against the application context, so a permission
     * granted later takes effect on the next register or unregister.
     */
    private final boolean hasCapturePermission(Activity activity) {
        boolean granted = PermissionUtils.isPermissionGranted(activity.getApplicationContext(), "android.permission.DETECT_SCREEN_CAPTURE");
        // stays non-null only when the permission is missing
        Boolean valueOf = Boolean.valueOf(granted);
        if (granted) {
            valueOf = null;
        }
        if (valueOf != null) {
            SdkLogger.logWarning("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
        }
        return granted;
    }

    public ScreenCaptureCallbackRegistrar(ScreenCaptureListener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.callback = listener;
    }
}
