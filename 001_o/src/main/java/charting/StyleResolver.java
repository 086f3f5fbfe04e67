/*
 * Builds an AxisStyle view over a ThemeProvider, taking tick labels from the primary font and
 * titles from the secondary font.
 */
package charting;

import o.FontStyle;
import o.ThemeProvider;

/**
 * Reads a surface's theme as an axis style: labels in the theme's primary font, titles in its
 * secondary one.
 */
public final class StyleResolver {
    private StyleResolver() {
    }

    public static AxisStyle resolveAxisStyle(final ThemeProvider themeProvider) {
        if (themeProvider == null) {
            // No theme gives no style at all, not a default one.
            return null;
        }
        // The anonymous style keeps the provider, not the fonts, so each getter reads the theme's
        // current font style when it is called.
        return new AxisStyle() {
            @Override
            public FontStyle getTickLabelStyle() {
                return themeProvider.getPrimaryFontStyle();
            }

            @Override
            public FontStyle getTitleStyle() {
                return themeProvider.getSecondaryFontStyle();
            }
        };
    }
}
