/*
 * Measures an axis by adding tick thickness, label and title heights and two margins, with the
 * style's minimal size as the floor; prepare simply hands on to both renderers.
 */
package charting;

import o.RenderParams;

/**
 * Stacks ticks, labels and title across the axis, with the margins of its layout style.
 */
public class DefaultAxisLayoutManager extends AxisRendererBase implements AxisLayoutManager {
    @Override
    public void measure(AxisRenderer axisRenderer, AxisTitleRenderer titleRenderer, AxisLayoutState state) {
        AxisLayoutStyle style = axis.getLayoutStyle();
        state.ticksSize = axis.getTicksThickness();
        state.labelsSize = axisRenderer.measure();
        state.titleSize = titleRenderer.measure();
        // Example: ticks 4, labels 12, title 14 and margins 3 and 5 give 38, and a minimal size of
        // 40 makes the axis 40.
        int size = state.ticksSize + state.labelsSize + state.titleSize + style.tickLabelMargin + style.labelTitleMargin;
        state.axisSize = Math.max(style.minimalSize, size);
        layoutValid = true;
    }

    @Override
    public void prepare(RenderParams assets, AxisRenderer axisRenderer, AxisTitleRenderer titleRenderer) {
        axisRenderer.prepare(assets);
        titleRenderer.prepare(assets);
    }
}
