/*
 * Static helpers for a CompoundButton's button tint list, tint mode and button drawable. Each
 * public method forwards straight to the matching CompoundButton method through one of two nested
 * holder classes, with no API-level check in between, so the running platform must provide those
 * methods.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonCompat {
    private static final String TAG = "CompoundButtonCompat";
    private static Field sButtonDrawableField;
    private static boolean sButtonDrawableFieldFetched;

    /**
     * Holds only the button-drawable getter; not instantiable, so it is used only through its
     * static method.
     */
    static class Api23Impl {
        private Api23Impl() {
        }

        static Drawable getButtonDrawable(CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }

    /**
     * Tint getters and setters; each passes its arguments to the CompoundButton unchanged and
     * returns what the widget returns.
     */
    static class BaseImpl {
        private BaseImpl() {
        }

        static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
            compoundButton.setButtonTintList(colorStateList);
        }

        static ColorStateList getButtonTintList(CompoundButton compoundButton) {
            return compoundButton.getButtonTintList();
        }

        static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
            compoundButton.setButtonTintMode(mode);
        }

        static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
            return compoundButton.getButtonTintMode();
        }
    }

    private CompoundButtonCompat() {
    }

    /**
     * The tint list is handed to the widget as given; this class stores no copy and applies no
     * state of its own.
     */
    public static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
        BaseImpl.setButtonTintList(compoundButton, colorStateList);
    }

    public static ColorStateList getButtonTintList(CompoundButton compoundButton) {
        return BaseImpl.getButtonTintList(compoundButton);
    }

    public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
        BaseImpl.setButtonTintMode(compoundButton, mode);
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton) {
        return BaseImpl.getButtonTintMode(compoundButton);
    }

    /**
     * Goes through Api23Impl rather than BaseImpl, so the drawable comes from
     * CompoundButton.getButtonDrawable directly.
     */
    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        return Api23Impl.getButtonDrawable(compoundButton);
    }
}
