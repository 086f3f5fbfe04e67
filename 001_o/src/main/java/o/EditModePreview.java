/*
 * Static helper with no instances; show paints the given view's background light grey and does not
 * use the context.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * What a chart view shows in a layout editor, where it draws no chart: a plain grey area.
 */
public final class EditModePreview {
    private EditModePreview() {
    }

    public static void show(View view, Context context) {
        view.setBackgroundColor(Color.LTGRAY);
    }
}
