/*
 * Colour conversion helpers.
 */
package com.ixvevio.drawing.utility;

public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * An opacity from 0 to 1 as a colour alpha from 0 to 255.
     */
    public static int opacityToAlpha(float opacity) {
        // The opacity is clamped first, so 1.5 gives 255 and -0.2 gives 0, while 0.5 rounds 127.5
        // up to 128.
        return Math.round(Math.max(0f, Math.min(1f, opacity)) * 255f);
    }
}
