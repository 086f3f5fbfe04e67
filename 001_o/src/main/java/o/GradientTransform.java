/*
 * Builds a gradient brush from colour and offset arrays, placed from (0,0) to (1,0); with rtl set,
 * the stops are rewritten so each colour band ends in a hard edge instead of a blend.
 */
package o;

public class GradientTransform extends GradientBrush {
    public GradientTransform(int[] colors, float[] offsets) {
        this(colors, offsets, false);
    }

    private static LinearGradientSpec buildStops(int[] colors, float[] offsets, boolean rtl) {
        // Example: colors {A,B,C} with offsets {0,0.5,1} become colors {A,A,B,B,C} and offsets
        // {0,0.49999,0.5,0.99999,1}; colors must be non-empty and offsets at least as long.
        if (rtl) {
            int count = colors.length;
            int[] reversedColors = new int[count * 2 - 1];
            float[] reversedOffsets = new float[count * 2 - 1];
            int c = 0, offset = 0;
            int last = colors[offset];
            reversedColors[c] = last;
            reversedOffsets[c++] = offsets[offset++];
            // each later stop repeats the previous colour just before its offset, giving a hard edge
            while (offset < count) {
                int next = colors[offset];
                float nextOffset = offsets[offset];
                reversedColors[c] = last;
                reversedOffsets[c++] = nextOffset - 1e-5f;
                reversedColors[c] = next;
                reversedOffsets[c++] = nextOffset;
                last = next;
                offset++;
            }
            colors = reversedColors;
            offsets = reversedOffsets;
        }
        return new LinearGradientSpec(0, 0, 1, 0, colors, offsets);
    }

    public GradientTransform(int[] colors, float[] offsets, boolean rtl) {
        super(buildStops(colors, offsets, rtl));
    }
}
