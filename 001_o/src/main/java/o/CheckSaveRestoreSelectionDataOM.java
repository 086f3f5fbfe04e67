package o;

import android.animation.TypeEvaluator;

/**
 * The instance is stateless, so the single shared instance can serve any number of animators at
 * once.
 */
public class CheckSaveRestoreSelectionDataOM implements TypeEvaluator<Integer> {
    private static final CheckSaveRestoreSelectionDataOM INSTANCE = new CheckSaveRestoreSelectionDataOM();
    // Shared singleton instance

    public static CheckSaveRestoreSelectionDataOM getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer evaluate(float fraction, Integer startColor, Integer endColor) {
        // Interpolate the colors based on the fraction provided
        return interpolateColor(fraction, startColor, endColor);
    }

    // Method for interpolating two colors in gamma-corrected space based on the fraction
    public Integer interpolateColor(float fraction, Integer startColor, Integer endColor) {
        // Extract the channel values (0-255) and normalize them to 0.0-1.0 range
        float r1 = ((startColor >> 16) & 0xFF) / 255.0f;
        float g1 = ((startColor >> 8) & 0xFF) / 255.0f;
        float b1 = (startColor & 0xFF) / 255.0f;
        // The shift is arithmetic, but masking with 0xFF keeps alpha within 0-255 even for
        // negative ARGB ints.
        float a1 = ((startColor >> 24) & 0xFF) / 255.0f;

        float r2 = ((endColor >> 16) & 0xFF) / 255.0f;
        float g2 = ((endColor >> 8) & 0xFF) / 255.0f;
        float b2 = (endColor & 0xFF) / 255.0f;
        float a2 = ((endColor >> 24) & 0xFF) / 255.0f;

        // Apply gamma correction to the RGB values
        final double GAMMA = 2.2;
        // Example: black 0xFF000000 to white 0xFFFFFFFF at 0.5 gives channel 0.5 after
        // interpolation, and 0.5^(1/2.2) ≈ 0.73 gives 186, so the result is 0xFFBABABA, not
        // 0xFF808080.
        r1 = (float) Math.pow(r1, GAMMA);
        g1 = (float) Math.pow(g1, GAMMA);
        b1 = (float) Math.pow(b1, GAMMA);
        r2 = (float) Math.pow(r2, GAMMA);
        g2 = (float) Math.pow(g2, GAMMA);
        b2 = (float) Math.pow(b2, GAMMA);

        // Linearly interpolate the alpha and RGB components
        float r = r1 + fraction * (r2 - r1);
        float g = g1 + fraction * (g2 - g1);
        float b = b1 + fraction * (b2 - b1);
        // Alpha is interpolated linearly, with no gamma step.
        float a = a1 + fraction * (a2 - a1);

        // Reverse the gamma correction after interpolation
        r = (float) Math.pow(r, 1.0 / GAMMA);
        g = (float) Math.pow(g, 1.0 / GAMMA);
        b = (float) Math.pow(b, 1.0 / GAMMA);

        // Convert the float values back to RGB values in the range 0-255
        int red = Math.round(r * 255.0f);
        int green = Math.round(g * 255.0f);
        int blue = Math.round(b * 255.0f);
        int color_alpha = Math.round(a * 255.0f);

        // Combine the RGB values into a single integer, preserving alpha
        return (color_alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
