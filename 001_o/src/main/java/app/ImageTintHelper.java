/*
 * Sets images and tints on an ImageView using three ActionBarDrawerToggleHoneycomb holders.
 * imageTint is set through setImageTintList, backgroundTint through the setSupportImageTint
 * methods, and drawableTint is refilled from the view's own tint list and mode. loadFromAttributes
 * reads the source drawable, tint and tint mode from styled attributes. Each setter then calls
 * applySupportImageTint, which picks one holder and tints the current drawable against the view's
 * drawable state.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import o.ActionBarDrawerToggleHoneycomb;

public class ImageTintHelper {
    private final ImageView view;
    private ActionBarDrawerToggleHoneycomb imageTint;
    private ActionBarDrawerToggleHoneycomb backgroundTint;
    private ActionBarDrawerToggleHoneycomb drawableTint;

    public ImageTintHelper(ImageView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The styled attributes are recycled in the finally block, even when reading them throws.
        StyledAttributes a = StyledAttributes.obtain(
                view.getContext(), attrs,
                AppResources.Styleables.imageViewAttrs,
                defStyleAttr, 0);
        try {
            Drawable drawable = view.getDrawable();
            // A drawable already on the view takes precedence over the src attribute; -1 marks a
            // missing resource id, and the attribute is then ignored.
            if (drawable == null) {
                int id = a.getResourceId(AppResources.Styleables.imageViewSrc, -1);
                if (id != -1) {
                    drawable = DrawableLoader.load(view.getContext(), id);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableHelper.prepare(drawable);
            }

            if (a.hasValue(AppResources.Styleables.imageViewTint)) {
                ImageViewTints.setImageTintList(view,
                        a.getColorStateList(AppResources.Styleables.imageViewTint));
            }

            if (a.hasValue(AppResources.Styleables.imageViewTintMode)) {
                // hasValue was checked first, so the -1 passed to getInt is only a fallback.
                ImageViewTints.setImageTintMode(view, DrawableHelper.parseTintMode(
                        a.getInt(
                                AppResources.Styleables.imageViewTintMode, -1),
                        null));
            }
        } finally {
            a.recycle();
        }
    }

    public void setImageResource(int resId) {
        // Resource id 0 clears the image instead of loading one. In both branches the tint is
        // reapplied, so a newly set drawable picks up the current tint.
        if (resId != 0) {
            Drawable d = DrawableLoader.load(view.getContext(), resId);
            if (d != null) {
                DrawableHelper.prepare(d);
            }
            view.setImageDrawable(d);
        } else {
            view.setImageDrawable(null);
        }
        applySupportImageTint();
    }

    boolean hasOverlappingRendering() {
        // False whenever the background is a RippleDrawable.
        return !(view.getBackground() instanceof RippleDrawable);
    }

    void setSupportImageTintList(ColorStateList tint) {
        if (backgroundTint == null) {
            backgroundTint = new ActionBarDrawerToggleHoneycomb();
        }
        // Both support setters share backgroundTint. The list goes in
        // JNIDtsCfgAndr_getNativeLibPath, flagged by SolveRo; the mode goes in
        // JNIDtsCfgAndr_getDtsInstallPath, flagged by JNIDtsCfgAndr_getApkName.
        backgroundTint.JNIDtsCfgAndr_getNativeLibPath = tint;
        backgroundTint.SolveRo = true;

        applySupportImageTint();
    }

    ColorStateList getSupportImageTintList() {
        return backgroundTint != null ? backgroundTint.JNIDtsCfgAndr_getNativeLibPath : null;
    }

    void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTint == null) {
            backgroundTint = new ActionBarDrawerToggleHoneycomb();
        }
        backgroundTint.JNIDtsCfgAndr_getDtsInstallPath = tintMode;
        backgroundTint.JNIDtsCfgAndr_getApkName = true;

        applySupportImageTint();
    }

    PorterDuff.Mode getSupportImageTintMode() {
        return backgroundTint != null ? backgroundTint.JNIDtsCfgAndr_getDtsInstallPath : null;
    }


    void applySupportImageTint() {
        final Drawable d = view.getDrawable();
        if (d != null) {
            DrawableHelper.prepare(d);
        }

        if (d != null) {
            // Choice order: when imageTint exists, the view's own tint list or mode is tried
            // first. Failing that, backgroundTint is used, and imageTint only when backgroundTint
            // is null. Example: after setImageTintList(red), with no view tint and no support tint
            // set, the drawable is tinted red through imageTint.
            if (hasImageTint()) {
                if (applyDrawableTint(d)) {
                    return;
                }
            }

            if (backgroundTint != null) {
                DrawableTinter.tint(d, backgroundTint, view.getDrawableState());
            } else if (imageTint != null) {
                DrawableTinter.tint(d, imageTint, view.getDrawableState());
            }
        }
    }

    void setImageTintList(ColorStateList tint) {
        if (tint != null) {
            if (imageTint == null) {
                imageTint = new ActionBarDrawerToggleHoneycomb();
            }
            imageTint.JNIDtsCfgAndr_getNativeLibPath = tint;
            imageTint.SolveRo = true;
        } else {
            // A null list drops imageTint entirely, so applyDrawableTint is no longer attempted.
            imageTint = null;
        }
        applySupportImageTint();
    }

    private boolean hasImageTint() {
        return imageTint != null;
    }

    private boolean applyDrawableTint(Drawable drawable) {
        if (drawableTint == null) {
            drawableTint = new ActionBarDrawerToggleHoneycomb();
        }
        // The holder is created once and reused across calls. The view's tint list and mode are
        // written into it only when they are non-null.
        final ActionBarDrawerToggleHoneycomb tintInfo = drawableTint;
        tintInfo.JNIDtsCfgAndr_getApkName();

        final ColorStateList tintList = ImageViewTints.getImageTintList(view);
        if (tintList != null) {
            tintInfo.SolveRo = true;
            tintInfo.JNIDtsCfgAndr_getNativeLibPath = tintList;
        }

        final PorterDuff.Mode tintMode = ImageViewTints.getImageTintMode(view);
        if (tintMode != null) {
            tintInfo.JNIDtsCfgAndr_getApkName = true;
            tintInfo.JNIDtsCfgAndr_getDtsInstallPath = tintMode;
        }

        // A true result tells applySupportImageTint to stop before the backgroundTint and
        // imageTint fallbacks.
        if (tintInfo.SolveRo || tintInfo.JNIDtsCfgAndr_getApkName) {
            DrawableTinter.tint(drawable, tintInfo, view.getDrawableState());
            return true;
        }
        return false;
    }
}
