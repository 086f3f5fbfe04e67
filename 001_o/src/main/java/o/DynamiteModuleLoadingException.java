/*
 * Static factory for a small drawable: each call to createLogo returns a new ShapeDrawable, a
 * rectangle filled with a translucent light red and bounded to a 48-by-48 square at the origin.
 * The private constructor stops the class from being instantiated.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

/**
 * The charting library's logo for the licence overlay. The art is missing: a plain placeholder
 * shape in the overlay's warning red, at the top-left corner.
 */
final class DynamiteModuleLoadingException {
    private static final int LOGO_SIZE = 48;

    private DynamiteModuleLoadingException() {
    }

    static Drawable createLogo() {
        ShapeDrawable logo = new ShapeDrawable(new RectShape());
        // An alpha of 175 out of 255 makes the fill about 69 percent opaque.
        logo.getPaint().setColor(Color.argb(175, 255, 125, 125));
        logo.setBounds(0, 0, LOGO_SIZE, LOGO_SIZE);
        return logo;
    }
}
