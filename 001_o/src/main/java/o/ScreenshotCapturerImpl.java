/*
 * Singleton that captures a screenshot for a ScreenshotRequest. It uses a custom Callable
 * installed through setCustomProvider, or otherwise the default provider. capture takes the custom
 * path only when a provider is set and the request's holder returns an activity. On that path the
 * callable runs on the activity's UI thread and its Bitmap, or a failure, goes to the request's
 * callback. Anything thrown at either stage is wrapped as a Kotlin Result failure. It is then
 * reported to ErrorReporter, logged under "IBG-Core" and passed to callback.onFailure.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import kotlin.Result;

public final class ScreenshotCapturerImpl implements ScreenshotCapturer {
    public static final ScreenshotCapturerImpl INSTANCE = new ScreenshotCapturerImpl();
    /**
     * Static, so one provider is shared by all captures; null selects the default path.
     */
    private static Callable customProvider;

    private ScreenshotCapturerImpl() {
    }

    public static final void setCustomProvider(Callable callable) {
        customProvider = callable;
    }

    private final void logCustomProvider() {
        SdkLogger.debug("IBG-Core", "Using the supplied screenshotProvider to capture the screenshot");
    }

    private final void captureAndNotify(Activity activity, ScreenshotCapturer.Callback callback) {
        logCustomProvider();
        // capture returns before the provider runs, and the result reaches the callback later from
        // the UI thread.
        activity.runOnUiThread(() -> captureWithProvider(callback));
    }

    private static final void captureWithProvider(ScreenshotCapturer.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        Object result;
        try {
            // The field is read again here on the UI thread, so a provider cleared after capture
            // chose this path lands in the null-bitmap failure below.
            Callable callable = customProvider;
            Object value;
            provided: {
                if (callable != null) {
                    // A non-Bitmap return throws from the cast, and the catch below turns it into
                    // a failure.
                    Bitmap bitmap = (Bitmap) callable.call();
                    value = bitmap;
                    if (value != null) {
                        callback.onSuccess(bitmap);
                        break provided;
                    }
                }
                callback.onFailure(new IllegalArgumentException("Null Bitmap from Custom Screenshot Provider"));
                value = Unit.INSTANCE;
            }
            result = (value);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        // The same exception is extracted twice: this block reports and logs it, and the next one
        // passes it to the callback.
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            String message = Messages.format("error while capturing screen shot using screenshotProvider", error);
            ErrorReporter.report(error, message);
            SdkLogger.error("IBG-Core", message, error);
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            callback.onFailure(failure);
        }
    }

    @Override
    public void capture(ScreenshotRequest screenshotRequest) {
        // Locking the singleton serialises the path choice and the default capture call, but the
        // custom provider runs later on the UI thread, outside this lock.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(screenshotRequest, "");
            Object result;
            try {
                Activity activity = screenshotRequest.getHolder().getActivity();
                if (customProvider != null && activity != null) {
                    this.captureAndNotify(activity, screenshotRequest.getCallback());
                } else {
                    // The default provider receives the whole request, so its callback handles
                    // that path's result.
                    ScreenshotProviders.getDefault().captureDefault(screenshotRequest);
                }
                result = (Unit.INSTANCE);
            } catch (Throwable e) {
                result = (ResultKt.createFailure(e));
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                String message = Messages.format("couldn't capturing screenshot", error);
                ErrorReporter.report(error, message);
                SdkLogger.error("IBG-Core", message, error);
            }
            ScreenshotCapturer.Callback callback = screenshotRequest.getCallback();
            Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (failure != null) {
                callback.onFailure(failure);
            }
        }
    }
}
