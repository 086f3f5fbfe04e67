/*
 * Adds licensing notices to a ViewGroup. apply ignores any other object. For a ViewGroup it clears
 * the group's overlay, and then acts only when the license is a trial, is invalid, or lacks the 3D
 * chart feature. In that case it builds a message and turns it into a centered text watermark. In
 * edit mode the watermark becomes the background and no logo is added; otherwise both the
 * watermark and a logo go into the overlay. The nested drawable lays out its text at draw time
 * across the canvas width.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.ixvevio.core.licensing.LicenseType;

import java.util.Locale;

public final class ClassUtilEmptyIterator extends LicenseChecker implements DowngradeableSafeParcel {
    /**
     * Returns null for an empty builder, and apply then skips the watermark. For example, a trial
     * with 10 days left and the 3D feature matches no message, so the builder stays empty.
     */
    private static Drawable createWatermark(final StringBuilder sb, final Context context) {
        if (sb.length() > 0) {
            // Unit 2 is scaled pixels, so 18 sp becomes a pixel size from the display metrics and
            // follows the user's font scale.
            final float applyDimension = TypedValue.applyDimension(2, 18.0f, context.getResources().getDisplayMetrics());
            final TextPaint paint = new TextPaint();
            // Alpha 175 of 255 keeps the chart partly visible beneath the text.
            paint.setColor(Color.argb(175, 255, 125, 125));
            paint.setTextSize(applyDimension);
            paint.setAntiAlias(true);
            paint.setFakeBoldText(true);
            // A blur radius of 6 with no offset draws an even halo around each glyph instead of a
            // drop shadow.
            paint.setShadowLayer(6.0f, 0.0f, 0.0f, -16777216);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            return new WatermarkDrawable(sb.toString(), paint);
        }
        return null;
    }

    @Override
    public void apply(Object instance) {
        if (instance instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)instance;
            final boolean inEditMode = viewGroup.isInEditMode();
            final ViewGroupOverlay overlay = viewGroup.getOverlay();
            // Clearing runs before any license check, so a later apply with a valid license
            // removes earlier notices, and repeated calls do not stack drawables.
            overlay.clear();
            final LicenseType licenseType = this.getLicenseType();
            // The notice path is taken if any one condition holds; a valid non-trial key that has
            // the feature skips everything below.
            if (licenseType == LicenseType.LicenseTypeTrial || !this.isValid() || !this.hasFeature(LicenseChecker.FEATURE_3D_CHARTS)) {
                final StringBuilder sb = new StringBuilder();
                final int trialDaysRemaining = this.getTrialDaysRemaining();
                // The countdown wins over every other message for a trial under seven days, e.g. 1
                // yields "1 day" and 3 yields "3 days".
                if (licenseType == LicenseType.LicenseTypeTrial && trialDaysRemaining < 7) {
                    final Locale locale = Locale.getDefault();
                    String s;
                    if (trialDaysRemaining == 1) {
                        s = "";
                    }
                    else {
                        s = "s";
                    }
                    // The default locale controls how the day count is formatted.
                    sb.append(String.format(locale, "You have %d day%s remaining of the trial.\n", trialDaysRemaining, s));
                }
                else if (this.isValid() && !this.hasFeature(LicenseChecker.FEATURE_3D_CHARTS)) {
                    // Reached for a valid key lacking the feature, including a trial with seven or
                    // more days left that lacks it.
                    sb.append("Sorry! You have set a License Key which does not support 3D Charts.\n3D Charts are only available in the 3D or SDK editions of IxveVio.\nPlease contact support with your OrderID if you believe this to be incorrect.\n");
                }
                else {
                    // License types with no case leave the builder empty, so only the logo may be
                    // added.
                    switch (licenseType) {
                        case LicenseTypeTrialExpired: {
                            sb.append("Sorry! Your trial of IxveVio has expired.\nPlease contact sales if you require an extension.\n");
                            break;
                        }
                        case LicenseTypeSubscriptionExpired: {
                            sb.append("Sorry! Your support subscription has expired.\nThis license key is only valid on earlier versions of IxveVio.\nPlease contact sales@ixvevio.com if you would like to renew your subscription.\n");
                            break;
                        }
                        case LicenseTypeInvalidLicense: {
                            sb.append("Sorry! Your license token appears to be invalid.\nPlease contact support with your OrderID if you believe this to be incorrect.\n");
                            break;
                        }
                        case LicenseTypeNoLicense: {
                            sb.append("Sorry! You have not set a License Key .\nYou can request a free trial key from www.ixvevio.com/licensing-ixvevio-android or purchase at store.ixvevio.com.\n");
                            break;
                        }
                    }
                }
                final Drawable watermark = createWatermark(sb, viewGroup.getContext());
                if (watermark != null) {
                    // In edit mode the overlay is not used; the watermark replaces the view's
                    // background instead.
                    if (inEditMode) {
                        viewGroup.setBackground(watermark);
                    }
                    else {
                        overlay.add(watermark);
                    }
                }
                if (!inEditMode) {
                    // The logo is added whenever this branch runs outside edit mode, even when no
                    // watermark text was built.
                    overlay.add(DynamiteModuleLoadingException.createLogo());
                }
            }
        }
    }

    /**
     * Draws one text block wrapped to the canvas width and centered both ways; alpha and color
     * filter are forwarded to its paint.
     */
    static final class WatermarkDrawable extends Drawable
    {
        private final TextPaint paint;
        private final String text;

        public WatermarkDrawable(final String text, final TextPaint paint) {
            this.text = text;
            this.paint = paint;
        }

        @Override
        public void draw(final Canvas canvas) {
            // The layout is rebuilt on every draw from the current canvas width, so wrapping
            // adapts to size changes without caching.
            final StaticLayout staticLayout = new StaticLayout(this.text, this.paint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false);
            final float n = canvas.getHeight() / 2.0f;
            final float n2 = staticLayout.getHeight() / 2.0f;
            // Saving and restoring keeps the translation from leaking into later drawing on the
            // same canvas.
            canvas.save();
            // Half the canvas height minus half the text height centers the block; a canvas 800
            // tall with text 120 tall gives an offset of 340.
            canvas.translate(0.0f, n - n2);
            staticLayout.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getOpacity() {
            // Returns the translucent pixel format constant, matching text drawn with partial
            // alpha over transparent gaps.
            return -3;
        }

        @Override
        public void setAlpha(final int alpha) {
            // Setting alpha through the paint overrides the 175 alpha chosen when the watermark
            // was created.
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(final ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }
    }
}
