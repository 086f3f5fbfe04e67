package o;

import kotlin.Metadata;

import android.graphics.Bitmap;

public interface ScreenshotCaptor {

    @Metadata(d2 = {"Lcom/instabug/library/screenshot/ScreenshotCaptor$CapturingCallback;", "", "onCapturingFailure", "", "throwable", "", "onCapturingSuccess", "bitmap", "Landroid/graphics/Bitmap;", "instabug-core_defaultUiRelease"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", k = 1, mv = {1, 8, 0}, xi = 48)
    public interface CapturingCallback {
        void onCapturingFailure(Throwable throwable);

        void onCapturingSuccess(Bitmap bitmap);
    }

    void capture(CaptureRequest request);
}
