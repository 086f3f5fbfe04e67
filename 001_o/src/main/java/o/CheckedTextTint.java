/*
 * Static helpers read and set the check-mark tint list and tint mode of a CheckedTextView. Each of
 * the four tint calls goes through the nested Impl class, which calls the view's own check-mark
 * tint methods. getCheckMarkDrawable skips Impl and asks the view directly.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextTint {

    private CheckedTextTint() {}

    public static void setCheckMarkTintList(CheckedTextView view, ColorStateList tint) {
        Impl.setTint(view, tint);
    }

    public static ColorStateList getCheckMarkTintList(CheckedTextView view) {
        return Impl.getTint(view);
    }

    public static void setCheckMarkTintMode(CheckedTextView view, PorterDuff.Mode tintMode) {
        Impl.setTintMode(view, tintMode);
    }

    public static PorterDuff.Mode getCheckMarkTintMode(CheckedTextView view) {
        return Impl.getTintMode(view);
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView view) {
        return view.getCheckMarkDrawable();
    }

    /**
     * The four public tint methods all delegate here, so a change made in Impl applies to every
     * caller of those methods.
     */
    static class Impl {
        private Impl() {}

        static void setTint(CheckedTextView view, ColorStateList tint) {
            view.setCheckMarkTintList(tint);
        }

        static ColorStateList getTint(CheckedTextView view) {
            return view.getCheckMarkTintList();
        }

        static void setTintMode(CheckedTextView view, PorterDuff.Mode tintMode) {
            view.setCheckMarkTintMode(tintMode);
        }

        static PorterDuff.Mode getTintMode(CheckedTextView view) {
            return view.getCheckMarkTintMode();
        }
    }
}
