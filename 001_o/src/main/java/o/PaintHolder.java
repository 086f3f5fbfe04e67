/*
 * Abstract base that gives each subclass instance its own new Paint in a protected field.
 */
package o;

import android.graphics.Paint;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;

abstract class PaintHolder extends GooglePlayServicesMissingManifestValueException {
    protected Paint paint = new Paint();

    PaintHolder() {
    }
}
