/*
 * Keeps an action bar's home indicator in step with a drawer. The constructor resolves an optional
 * delegate from the activity, reads the theme up-indicator and wraps the drawer image in an
 * ArrowDrawable. Drawer events and syncDrawerIndicator move the arrow's progress between 0 and 1.
 * While the drawer indicator is enabled, the arrow is shown with an open or close description;
 * otherwise currentIndicator is shown. Every action-bar write goes to the delegate when there is
 * one, else to the platform ActionBar. The constructor never installs the arrow, so
 * syncDrawerIndicator must run before it appears.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

@Deprecated
public class DrawerToggle implements DrawerContainer.DrawerEventListener {
    /**
     * At full progress the arrow slides this fraction of its width, about a third. Example: width
     * 48 and progress 1 shift it 16 pixels.
     */
    private static final float FLIP_OFFSET = 0.33333334f;
    private static final int HOME_ID = 16908332;
    private static final String TAG = "ActionBarDrawerToggle";
    /**
     * Single theme attribute, read back at index 0 in getThemeUpIndicator.
     */
    private static final int[] THEME_ATTRS = {16843531};
    /**
     * Null when the activity is not a DelegateHost; the activity's own ActionBar is then used.
     */
    private final ActionBarDelegate delegate;
    private boolean drawerIndicatorEnabled = true;
    private final DrawerContainer drawerLayout;
    private final int drawerImageRes;
    private final int closeDrawerDescRes;
    private final int openDrawerDescRes;
    private ArrowDrawable arrowDrawable;
    /**
     * Shown in place of the arrow whenever the drawer indicator is disabled.
     */
    private Drawable currentIndicator;
    private Drawable drawerImage;
    /**
     * Set by a non-null custom indicator so that configuration changes do not replace it with the
     * theme one.
     */
    private boolean hasCustomUpIndicator;
    /**
     * Package-visible so that ArrowDrawable can read the decor view's layout direction.
     */
    final Activity activity;
    private ActionBarIndicatorHelper indicatorHelper;

    public DrawerToggle(Activity activity, DrawerContainer drawerLayout, boolean offsetArrow, int drawerImageRes, int closeDrawerDescRes, int openDrawerDescRes) {
        this.activity = activity;
        if (activity instanceof DelegateHost) {
            this.delegate = ((DelegateHost) activity).getDrawerToggleDelegate();
        } else {
            this.delegate = null;
        }
        this.drawerLayout = drawerLayout;
        this.drawerImageRes = drawerImageRes;
        this.closeDrawerDescRes = closeDrawerDescRes;
        this.openDrawerDescRes = openDrawerDescRes;
        this.currentIndicator = getThemeUpIndicator();
        this.drawerImage = DrawableResolver.getDrawable(activity, drawerImageRes);
        this.arrowDrawable = new ArrowDrawable(this.drawerImage);
        // Without offsetArrow the arrow never shifts, because draw multiplies by an offset of
        // zero.
        this.arrowDrawable.setOffset(offsetArrow ? FLIP_OFFSET : 0.0f);
    }

    public DrawerToggle(Activity activity, DrawerContainer drawerLayout, int drawerImageRes, int closeDrawerDescRes, int openDrawerDescRes) {
        // The offset is used only for targets below 21. Example: targetSdkVersion 19 makes
        // targetsLollipop false, so FLIP_OFFSET applies.
        this(activity, drawerLayout, !targetsLollipop(activity), drawerImageRes, closeDrawerDescRes, openDrawerDescRes);
    }

    private static boolean targetsLollipop(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= 21;
    }

    public void syncDrawerIndicator() {
        // Progress snaps to the drawer's real state, overriding any value left by partial slides.
        if (this.drawerLayout.isDrawerOpen(8388611)) {
            this.arrowDrawable.setProgress(1.0f);
        } else {
            this.arrowDrawable.setProgress(0.0f);
        }
        if (this.drawerIndicatorEnabled) {
            setActionBarIndicator(this.arrowDrawable, this.drawerLayout.isDrawerOpen(8388611) ? this.openDrawerDescRes : this.closeDrawerDescRes);
        }
    }

    public void setActionBarUpIndicator(Drawable drawable) {
        // Null restores the theme indicator and clears the custom flag. While the arrow is
        // showing, the new indicator is only stored until the drawer indicator is disabled.
        if (drawable == null) {
            this.currentIndicator = getThemeUpIndicator();
            this.hasCustomUpIndicator = false;
        } else {
            this.currentIndicator = drawable;
            this.hasCustomUpIndicator = true;
        }
        if (!this.drawerIndicatorEnabled) {
            setActionBarIndicator(this.currentIndicator, 0);
        }
    }

    public void setDrawerIndicatorResource(int resId) {
        // A resource id of 0 means the theme default.
        setActionBarUpIndicator(resId != 0 ? DrawableResolver.getDrawable(this.activity, resId) : null);
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        // Does nothing when the value is unchanged; the flag is updated only after the indicator
        // is swapped.
        if (enabled != this.drawerIndicatorEnabled) {
            if (enabled) {
                setActionBarIndicator(this.arrowDrawable, this.drawerLayout.isDrawerOpen(8388611) ? this.openDrawerDescRes : this.closeDrawerDescRes);
            } else {
                setActionBarIndicator(this.currentIndicator, 0);
            }
            this.drawerIndicatorEnabled = enabled;
        }
    }

    public boolean isDrawerIndicatorEnabled() {
        return this.drawerIndicatorEnabled;
    }

    public void onConfigurationChanged(Configuration configuration) {
        if (!this.hasCustomUpIndicator) {
            this.currentIndicator = getThemeUpIndicator();
        }
        // Reloads the image and re-syncs, so the arrow's progress and description match the drawer
        // after the change.
        this.drawerImage = DrawableResolver.getDrawable(this.activity, this.drawerImageRes);
        syncDrawerIndicator();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false for a null item, any id other than the one HOME_ID holds, or a disabled
        // drawer indicator.
        if (menuItem == null || menuItem.getItemId() != 16908332 || !this.drawerIndicatorEnabled) {
            return false;
        }
        // Toggles the drawer and consumes the event in both branches.
        if (this.drawerLayout.isDrawerVisible(8388611)) {
            this.drawerLayout.closeDrawer(8388611);
            return true;
        }
        this.drawerLayout.openDrawer(8388611);
        return true;
    }

    @Override // o.DrawerContainer.DrawerEventListener
    public void onDrawerSlide(View view, float slideOffset) {
        float progress = this.arrowDrawable.getProgress();
        // Past half-open, progress can only rise, to (offset − 0.5) × 2; at or below half, it can
        // only fall, to offset × 2. Example: progress 0.2 at offset 0.75 becomes 0.5; progress 0.5
        // at offset 0.1 becomes 0.2.
        this.arrowDrawable.setProgress(slideOffset > 0.5f ? Math.max(progress, Math.max(0.0f, slideOffset - 0.5f) * 2.0f) : Math.min(progress, slideOffset * 2.0f));
    }

    @Override // o.DrawerContainer.DrawerEventListener
    public void onDrawerOpened(View view) {
        this.arrowDrawable.setProgress(1.0f);
        // The description changes only while the arrow is the shown indicator, but progress is set
        // either way.
        if (this.drawerIndicatorEnabled) {
            setActionBarDescription(this.openDrawerDescRes);
        }
    }

    @Override // o.DrawerContainer.DrawerEventListener
    public void onDrawerClosed(View view) {
        this.arrowDrawable.setProgress(0.0f);
        if (this.drawerIndicatorEnabled) {
            setActionBarDescription(this.closeDrawerDescRes);
        }
    }

    @Override // o.DrawerContainer.DrawerEventListener
    public void onDrawerStateChanged(int newState) {
    }

    private Drawable getThemeUpIndicator() {
        // The delegate wins. Otherwise the attribute is resolved against the action bar's themed
        // context when there is one, and the TypedArray is recycled after its single read.
        if (this.delegate != null) {
            return this.delegate.getThemeUpIndicator();
        }
        ActionBar actionBar = this.activity.getActionBar();
        Context context = actionBar != null ? actionBar.getThemedContext() : this.activity;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, THEME_ATTRS, 16843470, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    private void setActionBarIndicator(Drawable drawable, int contentDescRes) {
        if (this.delegate != null) {
            this.delegate.setActionBarUpIndicator(drawable, contentDescRes);
            return;
        }
        ActionBar actionBar = this.activity.getActionBar();
        // With no delegate and no action bar, nothing is written.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    private void setActionBarDescription(int contentDescRes) {
        if (this.delegate != null) {
            this.delegate.setActionBarDescription(contentDescRes);
            return;
        }
        ActionBar actionBar = this.activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Deprecated
    public interface ActionBarDelegate {
        Drawable getThemeUpIndicator();

        void setActionBarDescription(int contentDescRes);

        void setActionBarUpIndicator(Drawable drawable, int contentDescRes);
    }

    @Deprecated
    public interface DelegateHost {
        ActionBarDelegate getDrawerToggleDelegate();
    }

    /**
     * Looks up the two ActionBar methods by reflection. If either lookup throws, it falls back to
     * the home view's parent, and fields that were not found stay null.
     */
    static class ActionBarIndicatorHelper {
        ImageView homeIconView;
        Method setHomeAsUpIndicatorMethod;
        Method setHomeActionContentDescriptionMethod;

        ActionBarIndicatorHelper(Activity activity) {
            try {
                this.setHomeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
                this.setHomeActionContentDescriptionMethod = ActionBar.class.getDeclaredMethod("setHomeActionContentDescription", Integer.TYPE);
            } catch (NoSuchMethodException e) {
                // Fall back to the image view that sits next to the home view
                View findViewById = activity.findViewById(16908332);
                if (findViewById == null) {
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) findViewById.getParent();
                // Needs exactly two children and takes whichever one is not the home view.
                // Example: children [home, icon] make childAt the icon.
                if (viewGroup.getChildCount() != 2) {
                    return;
                }
                View childAt = viewGroup.getChildAt(0);
                View childAt2 = viewGroup.getChildAt(1);
                if (childAt.getId() == 16908332) {
                    childAt = childAt2;
                }
                if (childAt instanceof ImageView) {
                    this.homeIconView = (ImageView) childAt;
                }
            }
        }
    }

    /**
     * Wraps the drawer image with zero inset and draws it shifted sideways by offset × width ×
     * progress; each setter invalidates so the shift is redrawn.
     */
    class ArrowDrawable extends InsetDrawable implements Drawable.Callback {
        private final boolean autoMirror;
        private final Rect bounds;
        private float offset;
        private float progress;

        ArrowDrawable(Drawable drawable) {
            super(drawable, 0);
            this.autoMirror = true;
            this.bounds = new Rect();
        }

        public void setProgress(float progress) {
            this.progress = progress;
            invalidateSelf();
        }

        public float getProgress() {
            return this.progress;
        }

        public void setOffset(float offset) {
            this.offset = offset;
            invalidateSelf();
        }

        @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
        public void draw(Canvas canvas) {
            // Reuses one Rect per draw, and save/restore keeps the translation from leaking into
            // later drawing on the canvas.
            copyBounds(this.bounds);
            canvas.save();
            int layoutDirection = LayoutDirectionHelper.getLayoutDirection(DrawerToggle.this.activity.getWindow().getDecorView());
            boolean rtl = layoutDirection == 1;
            // In right-to-left layouts the sign flips, so the arrow slides the other way.
            final int direction = rtl ? -1 : 1;
            final int width = this.bounds.width();
            canvas.translate((((-this.offset) * width) * this.progress) * direction, 0.0f);
            if (rtl && !this.autoMirror) {
                canvas.translate(width, 0.0f);
                canvas.scale(-1.0f, 1.0f);
            }
            super.draw(canvas);
            canvas.restore();
        }
    }
}
