/*
 * Network callback for a push-token upload. Failures are logged with the exception message, and
 * successes log the response body and then run the optional Runnable given at construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenCallback implements HttpRequest.Callback {
    final Runnable $runnable;

    // Untyped callback entry points forward to the typed handlers below.
    @Override
    public void onError(Object error) {
        onError((Throwable) error);
    }

    @Override
    public void onSuccess(Object response) {
        onSuccess((Response) response);
    }

    public void onError(Throwable th) {
        Intrinsics.JNIDtsCfgAndr_getNativeLibPath(th);
        SdkLogger.e("IBG-Core", "Push Notification Token failed to send " + th.getMessage());
    }

    public void onSuccess(Response response) {
        Intrinsics.JNIDtsCfgAndr_getNativeLibPath(response);
        SdkLogger.i("IBG-Core", "Push Notification Token Send successfully " + response.getBody());
        // The Runnable runs only on success and may be null, in which case nothing follows the log
        // entry.
        Runnable runnable = this.$runnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    PushTokenCallback(Runnable runnable) {
        this.$runnable = runnable;
    }
}
