/*
 * Static helpers that tint drawables and image views with SRC_IN color filters, using a given
 * color, the stored color or the primary color.
 */
package o;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class MapDeserializerMapReferring {

    public static Drawable tint(Drawable drawable) {
        int color = ColorStore.getColor();
        return tintDrawable(color, drawable);
    }

    public static void tint(int color, ImageView imageView) {
        imageView.clearColorFilter();
        imageView.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    public static ColorFilter primaryColorFilter() {
        return new PorterDuffColorFilter(ObjectIdValueProperty.getInstance().getPrimaryColor(), PorterDuff.Mode.SRC_IN);
    }

    public static Drawable tintDrawable(int color, Drawable drawable) {
        // Clears any prior filter first; SRC_IN then keeps the drawable's alpha shape and replaces
        // its colors. The same drawable is mutated and returned.
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public static void applyPrimaryTint(ImageView imageView) {
        tint(ObjectIdValueProperty.getInstance().getPrimaryColor(), imageView);
    }
}
