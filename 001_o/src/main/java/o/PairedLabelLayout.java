/*
 * Draws a level annotation line whose horizontal span is set by a gravity value, with labels
 * anchored around it. updateGeometry flattens the line and picks its x range from the gravity.
 * drawLine then trims the ends by the widest left and right labels. The nested strategy anchors
 * labels, limits dragging to vertical moves, and chooses grip drawing and hit testing by gravity.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.annotations.LabelPlacement;

public class PairedLabelLayout extends LabeledLineBase {

    /**
     * The gravity starts at 7, the full-width case. An unconfigured line therefore spans the
     * layout, and its labels default to Axis placement.
     */
    protected final IntHolder gravityHolder = new IntHolder(7);
    /**
     * These hold the widest left-placed and right-placed label widths, recomputed on each drawLine
     * call.
     */
    private int leftLabelWidth;
    private int rightLabelWidth;

    public PairedLabelLayout(Context context) {
        super(context);
    }

    public PairedLabelLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public PairedLabelLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    public PairedLabelLayout(Context context, AttributeSet set, int i, int i1) {
        super(context, set, i, i1);
    }

    private void computeLabelWidths() {
        this.rightLabelWidth = 0;
        this.leftLabelWidth = 0;

        for(int i = 0; i < labels.size(); ++i) {
            LineLabel label = labels.get(i);
            // Labels are grouped by their resolved placement. Labels placed anywhere else, such as
            // Top, don't shorten the line.
            LabelPlacement placement = this.resolvePlacement(label.getPlacement());
            if (placement == LabelPlacement.Left) {
                this.leftLabelWidth = Math.max(this.leftLabelWidth, label.getMeasuredWidth());
            } else if (placement == LabelPlacement.Right) {
                this.rightLabelWidth = Math.max(this.rightLabelWidth, label.getMeasuredWidth());
            }
        }

    }

    // Keeps only the horizontal gravity bits.
    private int getHorizontalGravity() {
        return this.getGravity() & 7;
    }

    @Override
    protected LabelPlacement getDefaultLabelPlacement() {
        // Gravity 1 has no case of its own and falls to the default Top placement, like any
        // unhandled value.
        switch(this.getHorizontalGravity()) {
            case 3:
                return LabelPlacement.TopLeft;
            case 4:
            case 6:
            default:
                return LabelPlacement.Top;
            case 5:
                return LabelPlacement.TopRight;
            case 7:
                return LabelPlacement.Axis;
        }
    }

    @Override
    protected void updateGeometry(LineGeometry seriesViewWrapperParams, RenderSurface canvas, DefaultNameStrategy smallRect, DefaultNameStrategy textRect) {
        super.updateGeometry(seriesViewWrapperParams, canvas, smallRect, textRect);
        // Copying start.y into end.y forces a level line, whatever the base geometry produced.
        seriesViewWrapperParams.end.y = seriesViewWrapperParams.start.y;
        float left;
        float right;
        // Values follow Android's Gravity constants, as the exception text lists them. 1 keeps the
        // base x range, 3 runs from start.x to x 0, 5 from start.x to the layout width, and 7
        // across the whole width. For example, gravity 5 with start.x 120 on a 400-wide layout
        // gives 120 to 400.
        switch(this.getHorizontalGravity()) {
            case 1:
                left = seriesViewWrapperParams.start.x;
                right = seriesViewWrapperParams.end.x;
                break;
            case 2:
            case 4:
            case 6:
            default:
                throw new UnsupportedOperationException("The only supported gravity is Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL and Gravity.FILL_HORIZONTAL");
            case 3:
                left = seriesViewWrapperParams.start.x;
                right = 0.0F;
                break;
            case 5:
                left = seriesViewWrapperParams.start.x;
                right = (float)canvas.getLayoutWidth();
                break;
            case 7:
                left = 0.0F;
                right = (float)canvas.getLayoutWidth();
        }

        seriesViewWrapperParams.start.x = left;
        seriesViewWrapperParams.end.x = right;
    }

    @Override
    protected ChartAxis getTargetAxis() {
        ChartAxis measureGroup = this.getFirstAxis();
        // Returns the first axis unless it is horizontal, in which case the second axis is used.
        return measureGroup.isHorizontal() ? this.getSecondAxis() : measureGroup;
    }

    @Override
    protected PlacementStrategy createPlacementStrategy(CoordinateSystem coords) {
        return new PairedLabelLayoutImpl(this, true);
    }

    public final int getGravity() {
        return this.gravityHolder.getValue();
    }

    @Override
    protected void drawLine(Canvas canvas, PointF start, PointF end) {
        // Label widths are refreshed on each draw. The passed points are changed in place before
        // the base draw.
        this.computeLabelWidths();
        // Whichever point lies further left moves right by the left labels' width. For example,
        // start 0 and end 400 with widths 50 and 30 draw from 50 to 370. With gravity 3 the end
        // sits at 0, so the else branch trims end and start instead.
        if (start.x < end.x) {
            start.x += (float)this.leftLabelWidth;
            end.x -= (float)this.rightLabelWidth;
        } else {
            end.x += (float)this.leftLabelWidth;
            start.x -= (float)this.rightLabelWidth;
        }

        super.drawLine(canvas, start, end);
    }

    public final void setHorizontalGravity(int gravity) {
        // The whole value is stored, but reads mask it with 7, so higher bits never affect the
        // layout.
        this.gravityHolder.setValue(gravity);
    }

    protected static class PairedLabelLayoutImpl extends LabeledLineBase.LinePlacementStrategy<PairedLabelLayout> {
        protected PairedLabelLayoutImpl(PairedLabelLayout labelLayout, boolean isVerticalOrHorizontal) {
            super(labelLayout, isVerticalOrHorizontal);
        }

        @Override
        protected DragListener createDragListener(LineLabel label) {
            return new DragListener() {
                public void onDragEnded() {
                }

                public void onDragStarted(float x, float y) {
                }

                public void onDrag(float x, float y) {
                    // Only y is passed on, with x fixed at 0, so dragging shifts the line
                    // vertically only.
                    PairedLabelLayout.PairedLabelLayoutImpl.this.layout.moveBy(0.0F, y);
                }
            };
        }

        @Override
        protected void anchorLabel(LineGeometry params, LabelAnchoring.AnchorCallback anchorPointCallback, LabelPlacement anchor) {
            // Despite the names, rectRight holds the line's y. After the swap below, rectLeft is
            // the smaller x and left the larger. For example, start.x 300 and end.x 10 give
            // rectLeft 10 and left 300, and a centred placement uses (300 + 10) / 2 = 155.
            int rectRight = (int)params.start.y;
            int left = (int)params.start.x;
            int right = (int)params.end.x;
            int rectLeft;
            if (left < right) {
                rectLeft = left;
                left = right;
                right = rectLeft;
            } else {
                rectLeft = right;
            }

            // Every vertical anchor uses the line's y. Left-side placements anchor at the smaller
            // x, right-side ones at the larger x, and Top and Bottom at the integer midpoint. Axis
            // also hands the callback to AxisAnchoring with the target axis.
            switch(anchor) {
                case Axis:
                    anchorPointCallback.setHorizontalAnchor(rectRight, 1);
                    anchorPointCallback.setVerticalAnchor(rectRight, 4);
                    AxisAnchoring.anchorToAxis(this.layout.getTargetAxis(), anchorPointCallback);
                    break;
                case Bottom:
                    anchorPointCallback.setHorizontalAnchor((left + rectLeft) / 2, 1);
                    anchorPointCallback.setVerticalAnchor(rectRight, 0);
                    break;
                case BottomLeft:
                    anchorPointCallback.setHorizontalAnchor(rectLeft, 0);
                    anchorPointCallback.setVerticalAnchor(rectRight, 0);
                    break;
                case BottomRight:
                    anchorPointCallback.setHorizontalAnchor(left, 2);
                    anchorPointCallback.setVerticalAnchor(rectRight, 0);
                    break;
                case Left:
                    anchorPointCallback.setHorizontalAnchor(rectLeft, 0);
                    anchorPointCallback.setVerticalAnchor(rectRight, 4);
                    break;
                case Right:
                    anchorPointCallback.setHorizontalAnchor(left, 2);
                    anchorPointCallback.setVerticalAnchor(rectRight, 4);
                    break;
                case Top:
                    anchorPointCallback.setHorizontalAnchor((left + rectLeft) / 2, 1);
                    anchorPointCallback.setVerticalAnchor(rectRight, 8);
                    break;
                case TopLeft:
                    anchorPointCallback.setHorizontalAnchor(rectLeft, 0);
                    anchorPointCallback.setVerticalAnchor(rectRight, 8);
                    break;
                case TopRight:
                    anchorPointCallback.setHorizontalAnchor(left, 2);
                    anchorPointCallback.setVerticalAnchor(rectRight, 8);
                    break;
                default:
                    throw new UnsupportedOperationException("There was unsupported label placement");
            }

        }

        @Override
        protected void drawGrips(Canvas canvas, LineGeometry params) {
            int horizontalGravity = ((PairedLabelLayout) this.layout).getHorizontalGravity();
            // Gravity 1 and 7 keep the base grips. The one-sided spans of 3 and 5 get a single
            // grip at the line's start, shifted by the bounds offset.
            if (horizontalGravity == 1 || horizontalGravity == 7) {
                super.drawGrips(canvas, params);
                return;
            }

            float x = params.start.x + params.bounds.left;
            float y = params.start.y + params.bounds.top;
            this.layout.getGrip().draw(canvas, x, y);
        }

        @Override
        protected int hitTestGrip(float x, float y, LineGeometry params) {
            int horizontalGravity = ((PairedLabelLayout) this.layout).getHorizontalGravity();
            // Every value except 1 reaches the inner switch through the outer default. There, 3
            // and 5 test only the start grip, 7 reports any base hit as grip 0, and the rest
            // return -1, the value used for a miss.
            switch(horizontalGravity) {
                case 1:
                    return super.hitTestGrip(x, y, params);
                case 2:
                case 4:
                case 6:
                default:
                    switch(horizontalGravity) {
                        case 3:
                        case 5:
                            return this.layout.getGrip().isHit(x, y, params.start.x, params.start.y) ? 0 : -1;
                        case 7:
                            return super.hitTestGrip(x, y, params) != -1 ? 0 : -1;
                        default:
                            return -1;
                    }
            }
        }

        @Override
        protected void addSelectionPath(Path labelsAreaWithSpikes, LineGeometry params) {
        }
    }
}
