/*
 * Captures a bitmap of the activity synchronously through RxScreenshot with the default options
 * and passes it to the callback's onCaptured. Any exception becomes a failure result, which is
 * logged and passed to onError.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Bitmap;

import kotlin.Result;

public final class RxScreenshotCapturer implements ScreenshotCapturer {
    public static final RxScreenshotCapturer INSTANCE = new RxScreenshotCapturer();

    private RxScreenshotCapturer() {
    }

    @Override
    public void capture(Activity context, ScreenshotCapture.Callback callback) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(callback, "");
        Object result = null;
        try {
            Result.Companion createFailure = Result.Companion;
            ValueHolder holder = RxScreenshot.capture(context, ScreenshotOptions.getDefault());
            // A null holder leaves result null, and then neither onError nor onCaptured is called.
            result = (holder != null ? (Bitmap) holder.getValue() : null);
        } catch (Throwable e) {
            Result.Companion createFailure2 = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            SdkLogger.logError("IBG-Core", "something went wrong while capturing screenshot using rxjava");
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            callback.onError(error);
        }
        // A failed result carries no bitmap.
        if ((result instanceof Result.Failure)) {
            // Clearing result keeps the Bitmap cast below from failing on a Result.Failure, so
            // after an error only onError runs.
            result = null;
        }
        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null) {
            callback.onCaptured(bitmap);
        }
    }
}
