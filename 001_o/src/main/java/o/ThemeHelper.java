/*
 * Applies one shared ChartTheme whose series-area fill and border are both transparent. All three
 * methods give views the same instance and never read the context. Only the ChartViewBase overload
 * also sets a black background colour before it applies the theme.
 */
package o;

import android.content.Context;
import android.graphics.Color;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * The default theme of a chart view: a black background, which the series area shows, without a
 * border.
 */
public final class ThemeHelper {
    /**
     * Created once in the static initialiser and shared by every view, so all views get the same
     * fill and border objects.
     */
    private static final ChartTheme DEFAULT_THEME = new ChartTheme() {
        private final BrushStyle fill = new SolidBrushStyle(Color.TRANSPARENT);
        private final PenStyle border = new SolidPenStyle(Color.TRANSPARENT, false, 0f, null);

        @Override
        public BrushStyle getRenderableSeriesAreaFill() {
            return fill;
        }

        @Override
        public PenStyle getRenderableSeriesAreaBorder() {
            return border;
        }
    };

    /**
     * The id of the one theme there is, the default.
     */
    public static final int DEFAULT_THEME_ID = 0;

    /**
     * Private, so the class is used only through its static methods.
     */
    private ThemeHelper() {
    }

    public static void applyDefaultTheme(Themeable view, Context context) {
        view.applyTheme(DEFAULT_THEME);
    }

    /**
     * Every id gives the default theme, the only one there is.
     */
    public static void applyTheme(Themeable view, int themeId, Context context) {
        view.applyTheme(DEFAULT_THEME);
    }

    /**
     * A chart view also gets the theme's background, which its frames and exports are drawn over.
     */
    public static void applyDefaultTheme(ChartViewBase view, Context context) {
        // The colour is set on the view itself, not through the theme, so views themed by the
        // other two methods keep their own background.
        view.setBackgroundColor(Color.BLACK);
        view.applyTheme(DEFAULT_THEME);
    }
}
