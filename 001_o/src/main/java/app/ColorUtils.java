/*
 * Packs and unpacks 32-bit ARGB colours, with alpha in the top byte, then red, green and blue, and
 * holds named colour constants in that format. argb builds a value from four channels; red, green,
 * blue and alpha read one back out; withAlpha, isTranslucent and contrastColor are built on those
 * readers.
 */
package app;

public class ColorUtils {

    public static final int TEAL = -16744320;
    public static final int YELLOW = -256;
    public static final int WHEAT = -663885;
    public static final int WHITE = -1;
    public static final int TRANSPARENT = 0;
    public static final int TOMATO = -40121;
    public static final int BLUE = -16776961;
    public static final int DARK_BLUE = -16777077;
    public static final int DARK_OLIVE_GREEN = -11179217;
    public static final int DARK_VIOLET = -7077677;
    public static final int DARK_ORANGE = -29696;
    public static final int DARK_SALMON = -1468806;
    public static final int DARK_RED = -7667712;
    public static final int GREEN_YELLOW = -5374161;
    public static final int CYAN = -16711681;
    public static final int BEIGE = -657956;
    public static final int BLACK = -16777216;
    public static final int BROWN = -5952982;
    public static final int BURLY_WOOD = -2180985;
    public static final int CRIMSON = -2354116;
    public static final int CORNFLOWER_BLUE = -10185235;
    public static final int CHARTREUSE = -8388864;
    public static final int CADET_BLUE = -10510688;
    public static final int DARK_GREEN = -16751616;
    /**
     * AQUA holds the same value as CYAN, so comparing colours cannot tell the two apart.
     */
    public static final int AQUA = -16711681;
    public static final int DARK_KHAKI = -4343957;
    public static final int LIME = -16711936;
    public static final int MAROON = -8388608;
    public static final int MAGENTA = -65281;
    public static final int LIGHT_STEEL_BLUE = -5192482;
    public static final int OLIVE = -8355840;
    public static final int LIME_GREEN = -13447886;
    public static final int ORANGE = -23296;
    public static final int MEDIUM_VIOLET_RED = -3730043;
    public static final int NAVY = -16777088;
    public static final int PURPLE = -8388480;
    public static final int RED = -65536;
    public static final int SADDLE_BROWN = -7650029;
    public static final int STEEL_BLUE = -12156236;
    public static final int PALE_VIOLET_RED = -2396013;
    public static final int GRAY = -8355712;
    public static final int COLOR_8CBED6 = -7553322;
    public static final int FIRE_BRICK = -5103070;
    public static final int DODGER_BLUE = -14774017;
    public static final int GOLD = -10496;
    public static final int COLOR_014421 = -16694239;
    public static final int GREEN = -16744448;
    public static final int LAVENDER = -1644806;
    public static final int INDIAN_RED = -3318692;
    public static final int LIGHT_BLUE = -5383962;

    /**
     * Builds the colour with argb, then scales its alpha byte by the fraction; for example a = 200
     * and alpha 0.5 gives an alpha byte of 100.
     */
    public static int argbWithAlpha(int a, int r, int g, int b, float alpha) {
        return withAlpha(argb(a, r, g, b), alpha);
    }

    public static boolean isTranslucent(int color) {
        // Any alpha below fully opaque counts, so TRANSPARENT (0) is translucent too.
        return alpha(color) < 255;
    }

    // Black for light colours, white for dark ones.
    public static int contrastColor(int color) {
        // Weighs the channels with the standard luma factors and compares the sum with 128;
        // rgb(255, 0, 0) gives 255 × 0.299 = 76.2, so it gets -1, while rgb(255, 255, 255) sums to
        // 255 and gets -16777216.
        return ((((float) red(color)) * 0.299f) + (((float) green(color)) * 0.587f)) + (((float) blue(color)) * 0.114f) > 128.0f ? -16777216 : -1;
    }

    public static int rgb(int red, int green, int blue) {
        return argb(255, red, green, blue);
    }

    public static int withAlpha(int color, float alpha) {
        // Keeps the low 24 RGB bits and replaces the top byte with the old alpha times the
        // fraction, truncated; an opaque colour at 0.5 gets 127 because 127.5 is cut down.
        return ((int) (alpha(color) * alpha) << 24) | (color & 0xffffff);
    }

    public static int green(int color) {
        return (color >> 8) & 255;
    }

    /**
     * Truncates rather than rounds, so 0.5 maps to 127.
     */
    public static int alphaToChannel(float alpha) {
        return (int) (alpha * 255.0f);
    }

    public static int blue(int color) {
        return color & 255;
    }

    public static int alpha(int color) {
        // The shift copies the sign bit, so the mask is needed; without it opaque colours, which
        // are negative ints, would give a negative alpha.
        return (color >> 24) & 255;
    }

    public static int argb(int alpha, int red, int green, int blue) {
        // Channels are shifted without masking, so each argument must already be in 0 to 255 or it
        // spills into the neighbouring channel.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    public static int red(int color) {
        return (color >> 16) & 255;
    }
}
