/*
 * Contract for writing a Bitmap into an OutputStream, with failures thrown as monitoring.d.
 */
package o;

import android.graphics.Bitmap;

import java.io.OutputStream;

public interface BitmapCompressor {
    void save(Bitmap bitmap, OutputStream stream) throws com.instabug.library.norlavo.monitoring.d;
}
