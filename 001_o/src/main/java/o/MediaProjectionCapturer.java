/*
 * Captures screenshots through media projection. capture stops any active screen recording and
 * then hands the activity and callback to the subclass's captureScreenshot. The nested
 * CaptureSelector picks one of two singleton capturers by an integer selector, but only while the
 * media projection setting is on. Exceptions thrown during capture become a failure result, which
 * is logged and passed to the callback's onError. Reporting a successful capture is left to
 * captureScreenshot.
 */
package o;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.instabug.library.internal.video.ScreenRecordingServiceAction;

import kotlin.Result;

public abstract class MediaProjectionCapturer implements ScreenshotCapturer {
    public static final CaptureSelector SELECTOR = new CaptureSelector(null);

    public abstract void captureScreenshot(Activity activity, ScreenshotCapture.Callback convertCallback);

    public static final class CaptureSelector {
        private CaptureSelector() {
        }

        public CaptureSelector(UtilityHolder empty) {
            this();
        }

        /**
         * Selector 0 gives the default capturer, 1 gives the alternate one, and any other value
         * gives null.
         */
        private final MediaProjectionCapturer capturerFor(int captureSelector) {
            MediaProjectionCapturer mediaProjectionCapturer;
            if (captureSelector == 0) {
                mediaProjectionCapturer = DefaultMediaProjectionCapturer.INSTANCE;
            } else {
                mediaProjectionCapturer = captureSelector != 1 ? null : AlternateMediaProjectionCapturer.INSTANCE;
            }
            return mediaProjectionCapturer;
        }

        private final boolean isInitialized() {
            return SettingsManager.getInstance().isMediaProjectionEnabled();
        }

        // Returns no capturer while media projection is not enabled.
        public final ScreenshotCapturer get(int captureSelector) {
            // For example, get(1) returns the alternate capturer while media projection is
            // enabled; while it is disabled, every selector yields null.
            CaptureSelector selector;
            CaptureSelector captureSelector2 = SELECTOR;
            if (captureSelector2.isInitialized()) {
                selector = this;
            } else {
                selector = null;
            }
            if (selector != null) {
                return captureSelector2.capturerFor(captureSelector);
            }
            return null;
        }
    }

    @Override
    public void capture(Activity activity, ScreenshotCapture.Callback callback) {
        Object result;
        Intrinsics.checkNotNull(activity, "");
        Intrinsics.checkNotNull(callback, "");
        SdkLogger.log("IBG-Core", "start capture screenshot Using MediaProjection");
        try {
            Result.Companion createFailure = Result.Companion;
            boolean finishing = activity.isFinishing();
            VoidResult done = null;
            // A finishing activity is skipped and result stays null, so neither captureScreenshot
            // nor onError is called and the callback receives nothing.
            if ((!finishing ? activity : null) != null) {
                // Runs before captureScreenshot, and only posts a stop when the settings report
                // screen recording as active.
                stopScreenRecording();
                captureScreenshot(activity, callback);
                done = VoidResult.INSTANCE;
            }
            result = (done);
        } catch (Throwable e) {
            Result.Companion createFailure2 = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        // Only a Result.Failure carries an exception; a run that completes leaves result as
        // VoidResult or null.
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            SdkLogger.logError("IBG-Core", "something went wrong while capturing screenshot Using MediaProjection");
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            callback.onError(error);
        }
    }

    private final void stopScreenRecording() {
        if (SettingsManager.getInstance().isScreenRecordingActive()) {
            ScreenRecordingEventBus.getInstance().post(ScreenRecordingServiceAction.CustomeActions.STOP_TRIM_KEEP);
        }
    }
}
