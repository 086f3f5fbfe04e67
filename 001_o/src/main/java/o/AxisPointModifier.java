/*
 * Positions an axis tooltip at a touch point and fills it with the data value under that point.
 * serializePoint copies the point and translates the copy into the axis's space with the parent
 * modifier's translator. It then checks the translated coordinate along the axis direction against
 * the axis layout size. When that coordinate is in range, the tooltip value comes from the
 * untranslated coordinate, and one reused LayoutParamsApplier positions every tooltip view;
 * otherwise the tooltip gets the axis's empty value.
 */
package o;
import com.ixvevio.core.framework.DisposableBase;

import android.graphics.PointF;
import android.view.View;

import com.ixvevio.charting.visuals.axes.AxisAlignment;

public class AxisPointModifier extends AxisTooltipModifierBase {

    /**
     * Scratch point reused on every call, so the translation never writes into the caller's point.
     */
    private final PointF tempPoint = new PointF();
    private final LayoutParamsApplier applier = new LayoutParamsApplier();

    /**
     * Places the tooltip along the axis. A horizontal axis sets the horizontal position from the
     * coordinate, truncated to int. A vertical axis ignores the value and pins to the right edge
     * for Auto or Right alignment, and to the left edge otherwise.
     */
    private static void applyPrimary(ChartAxis axisState, TooltipLayout.LayoutParams layoutParams, float value) {
        if (axisState.isHorizontalAxis()) {
            layoutParams.setHorizontalPosition((int) value, 1);
        } else {
            final AxisAlignment alignment = axisState.getAxisAlignment();
            if (alignment == AxisAlignment.Auto || alignment == AxisAlignment.Right) {
                layoutParams.alignToRight(0);
            } else {
                layoutParams.alignToLeft(0);
            }
        }
    }

    /**
     * Mirror of applyPrimary across the axis. A horizontal axis pins to the bottom for Auto or
     * Bottom alignment, else to the top, and a vertical axis takes its vertical position from the
     * coordinate.
     */
    private static void applySecondary(ChartAxis axisState, TooltipLayout.LayoutParams layoutParams, float value) {
        if (axisState.isHorizontalAxis()) {
            final AxisAlignment alignment = axisState.getAxisAlignment();
            if (alignment == AxisAlignment.Auto || alignment == AxisAlignment.Bottom) {
                layoutParams.alignToBottom(0);
            } else {
                layoutParams.alignToTop(0);
            }
        } else {
            layoutParams.setVerticalPosition((int) value, 4);
        }
    }

    public AxisPointModifier(Class sharedSerializerClass) {
        super(sharedSerializerClass);
    }

    @Override
    protected void updateTooltip(AxisTooltip serializer, PointF value) {
        serializePoint(serializer, value);
    }

    @Override
    protected void refreshTooltip(AxisTooltip serializer, PointF value) {
        serializePoint(serializer, value);
    }

    private void serializePoint(AxisTooltip serializer, PointF value) {
        final ChartAxis axisState = serializer.getAxis();

        tempPoint.set(value);
        ((TranslatingModifier) parentModifier).getPointTranslator().translatePoint(tempPoint, axisState);

        final CoordinateCalculator xAxisCalc = axisState.getCoordinateCalculator();

        final float primaryValue, secondaryValue;

        // The range check uses the translated coordinate and the data value uses the raw one; e.g.
        // if (120, 40) translates to (100, 40) on a horizontal axis, 100 is checked against the
        // layout width and 120 becomes the data value.
        if (xAxisCalc.isHorizontal()) {
            primaryValue = tempPoint.x;
            secondaryValue = value.x;
        } else {
            primaryValue = tempPoint.y;
            secondaryValue = value.y;
        }

        if (isInRange(axisState, primaryValue)) {
            final double secondaryValueCalc = xAxisCalc.getDataValue(secondaryValue);
            serializer.setValue(Double.valueOf(secondaryValueCalc));

            prepareTooltip(serializer);
            // The finally block clears the shared applier's axis even if a view action throws, so
            // it never holds an axis between calls.
            try {
                applier.set(axisState, primaryValue);
                serializer.forEachView(applier);
            } finally {
                applier.dispose();
            }

        } else {
            serializer.setValue(axisState.getEmptyValue());
        }
    }

    // The coordinate must lie within the axis layout along the axis direction
    private static boolean isInRange(ChartAxis axisState, float value) {
        // Both bounds are inclusive: with a layout width of 300, both 0 and 300 pass, while -1 and
        // 300.5 fail.
        if (axisState.isHorizontalAxis()) {
            return value <= axisState.getLayoutWidth() && value >= 0;
        }
        else {
            return value <= axisState.getLayoutHeight() && value >= 0;
        }
    }

    /**
     * Reused ViewAction for forEachView; set must come before the views are visited, because
     * applyLayout reads axisState and value.
     */
    static final class LayoutParamsApplier extends DisposableBase implements ViewAction {

        private ChartAxis axisState;
        private float value;

        private LayoutParamsApplier() {
        }

        public void set(ChartAxis axisState, float value) {
            this.axisState = axisState;
            this.value = value;
        }

        @Override
        public void dispose() {
            // Only the axis reference is cleared; value stays until the next set overwrites it.
            axisState = null;
        }

        @Override
        public void execute(Object obj) {
            bind((View) obj);
        }

        public void bind(View view) {
            // Views without TooltipLayout params get fresh wrap-content params. Existing params
            // are changed in place, which is why requestLayout and invalidate are called instead
            // of setLayoutParams.
            final TooltipLayout.LayoutParams layoutParams = CastUtil.tryCast(view.getLayoutParams(), TooltipLayout.LayoutParams.class);
            if (layoutParams == null) {
                TooltipLayout.LayoutParams newParams = new TooltipLayout.LayoutParams(TooltipLayout.LayoutParams.WRAP_CONTENT, TooltipLayout.LayoutParams.WRAP_CONTENT);

                // The position is applied before setLayoutParams, so the view receives params that
                // are already placed.
                applyLayout(newParams);
                view.setLayoutParams(newParams);
            } else {
                applyLayout(layoutParams);
                view.requestLayout();
                view.invalidate();
            }
        }

        private void applyLayout(TooltipLayout.LayoutParams layoutParams) {
            applyPrimary(axisState, layoutParams, value);
            applySecondary(axisState, layoutParams, value);
        }
    }
}
