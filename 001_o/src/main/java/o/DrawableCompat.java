/*
 * Static helpers that forward drawable operations (tinting, hotspots, theming, inflation,
 * mirroring and layout direction) to the Drawable itself. Some calls go straight to the Drawable
 * and others pass through the two nested holder classes, which make the same single platform call.
 * None of the methods read or write the static fields. Because wrap hands back its argument
 * unchanged, unwrap only strips something when it is given a WrappedDrawable created elsewhere.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.WrappedDrawable;

import java.io.IOException;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {
    private static final String TAG = "DrawableCompat";
    private static Method getLayoutDirectionMethod;
    private static boolean getLayoutDirectionChecked;
    private static Method setLayoutDirectionMethod;
    private static boolean setLayoutDirectionChecked;

    /**
     * Calls the platform method directly, so a drawable with state-change animations jumps to its
     * current state and skips any running animation.
     */
    @Deprecated
    public static void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    /**
     * x and y are in the drawable's own coordinates and are passed through untouched.
     */
    public static void setHotspot(Drawable drawable, float x, float y) {
        BaseDrawableCompatImpl.setHotspot(drawable, x, y);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        BaseDrawableCompatImpl.setHotspotBounds(drawable, left, top, right, bottom);
    }

    /**
     * Sets a single-color tint, which the platform turns into a one-color tint list, so it
     * replaces any list set through setTintList.
     */
    public static void setTint(Drawable drawable, int tint) {
        BaseDrawableCompatImpl.setTint(drawable, tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        BaseDrawableCompatImpl.setTintList(drawable, tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        BaseDrawableCompatImpl.setTintMode(drawable, tintMode);
    }

    /**
     * Gives a value from 0 to 255; a plain Drawable that does not override getAlpha reports 255.
     */
    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    public static void applyTheme(Drawable drawable, Resources.Theme t) {
        BaseDrawableCompatImpl.applyTheme(drawable, t);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return BaseDrawableCompatImpl.canApplyTheme(drawable);
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return BaseDrawableCompatImpl.getColorFilter(drawable);
    }

    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Parser and I/O exceptions from the drawable's own inflate pass straight through to the
     * caller.
     */
    public static void inflate(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        BaseDrawableCompatImpl.inflate(drawable, res, parser, attrs, theme);
    }

    /**
     * Returns the same instance, so tint or mode calls on the result act on the argument itself.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /**
     * Only a WrappedDrawable is unwrapped; anything else is returned as is. The cast is
     * unchecked, so a wrong T fails at the caller's assignment.
     */
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        if (drawable instanceof WrappedDrawable) {
            return (T)((WrappedDrawable)drawable).getWrappedDrawable();
        }
        return (T)drawable;
    }

    /**
     * Returns the platform's answer, which is true only when the new direction changed the
     * drawable's look and it needs a redraw.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return Api17Impl.setLayoutDirection(drawable, layoutDirection);
    }

    /**
     * Yields one of the View layout-direction constants, left-to-right or right-to-left.
     */
    public static int getLayoutDirection(Drawable drawable) {
        return Api17Impl.getLayoutDirection(drawable);
    }

    /**
     * Only static members are used, so instances are blocked.
     */
    private DrawableCompat() {
    }

    /**
     * Each method is one direct call on the drawable, so a null drawable ends in a
     * NullPointerException here rather than in the outer class.
     */
    static class BaseDrawableCompatImpl {
        private BaseDrawableCompatImpl() {
        }

        static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }

        static void applyTheme(Drawable drawable, Resources.Theme t) {
            drawable.applyTheme(t);
        }

        static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        static void inflate(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
            drawable.inflate(res, parser, attrs, theme);
        }

        static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }
    }

    /**
     * Layout-direction calls that use the same direct-forwarding pattern as the class above.
     */
    static class Api17Impl {
        private Api17Impl() {
        }

        static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }

        static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }
    }
}
