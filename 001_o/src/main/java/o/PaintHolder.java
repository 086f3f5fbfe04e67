package o;

import android.graphics.Paint;

abstract class PaintHolder extends GooglePlayServicesMissingManifestValueException {
    /**
     * Each instance owns its own Paint; subclasses change it directly.
     */
    protected Paint paint = new Paint();

    PaintHolder() {
    }
}
