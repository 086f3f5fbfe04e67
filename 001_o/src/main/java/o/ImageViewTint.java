/*
 * Static, non-instantiable helpers that read and set an ImageView's image tint list and tint
 * blending mode. Each public method forwards to the nested TintAccessor, which calls the matching
 * ImageView method directly.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public class ImageViewTint {
    private ImageViewTint() {
    }

    public static ColorStateList getTintList(ImageView imageView) {
        return TintAccessor.getTintList(imageView);
    }

    public static void setTintList(ImageView imageView, ColorStateList colorStateList) {
        TintAccessor.setTintList(imageView, colorStateList);
    }

    public static PorterDuff.Mode getTintMode(ImageView imageView) {
        return TintAccessor.getTintMode(imageView);
    }

    public static void setTintMode(ImageView imageView, PorterDuff.Mode mode) {
        TintAccessor.setTintMode(imageView, mode);
    }

    /**
     * Nested holder of the direct ImageView calls; it is package-visible and has a private
     * constructor, so code outside the package goes through the outer static methods.
     */
    static class TintAccessor {
        private TintAccessor() {
        }

        static ColorStateList getTintList(ImageView imageView) {
            return imageView.getImageTintList();
        }

        static void setTintList(ImageView imageView, ColorStateList colorStateList) {
            imageView.setImageTintList(colorStateList);
        }

        static PorterDuff.Mode getTintMode(ImageView imageView) {
            return imageView.getImageTintMode();
        }

        static void setTintMode(ImageView imageView, PorterDuff.Mode mode) {
            imageView.setImageTintMode(mode);
        }
    }
}
