/*
 * Answers layout questions about the current screen from a Context's resources and configuration,
 * such as a size class from the dp dimensions and the action bar's styled dimension. getInstance
 * builds a new object on each call around the given context.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v7.appcompat.R;

public class ScreenInfo {
    private Context context;

    public static ScreenInfo getInstance(Context context) {
        return new ScreenInfo(context);
    }

    private ScreenInfo(Context context) {
        this.context = context;
    }

    // Size class from 2 (smallest) to 5 (largest), based on the screen size in dp
    public int getSizeCategory() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        // Any screen whose smallest width or width is over 600 dp ranks 5, so 800 by 1280 dp gives
        // 5.
        if (configuration.smallestScreenWidthDp > 600 || width > 600 || (width > 960 && height > 720) || (width > 720 && height > 960)) {
            return 5;
        }
        // For 400 by 800 dp, the width is below 500 and at most 480, so the result is 3. A width
        // of 320 gives 2, and a width of 550 falls through to 4.
        if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
            return width >= 360 ? 3 : 2;
        } else {
            return 4;
        }
    }

    public int getHalfScreenWidth() {
        // Integer division truncates, so 1081 pixels gives 540.
        return this.context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public boolean isTabletLayout() {
        return this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public int getLayoutWidth() {
        // The styled ActionBar height attribute is read with a default of 0 when it is unset.
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = this.context.getResources();
        // On a non-tablet layout, the styled width is capped at the stacked bar's maximum height.
        if (!isTabletLayout()) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after every read, because it must not be used once
        // recycled.
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }

    public boolean isTargetSdkBelow14() {
        return this.context.getApplicationInfo().targetSdkVersion < 14;
    }

    public int getDimensionSize() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public boolean isAvailable() {
        return true;
    }
}
