/*
 * Screenshot source that reports capture state, reads pixels into a caller array, and reports
 * results through a callback.
 */
package o;

import android.graphics.Bitmap;

public interface ScreenshotCapturer
{
    boolean isCapturing();
    
    void readPixels(final int[] p0);
    
    void setCallback(final Callback p0);
    
    public interface Callback
    {
        void onCapture(final Bitmap p0);
        
        void onFailure();
    }
}
