/*
 * Lays out and draws labels joined to points by vertical connectors, with placement chosen from
 * the vertical part of the view's gravity: center vertical, top, bottom or fill vertical.
 * layoutLabel sets where each connector ends, and the nested helper aligns, draws and hit-tests
 * labels under the same gravity rules. drawConnector trims each connector by the tallest top and
 * bottom labels. Changing the gravity through setVerticalGravity invalidates the view, so the next
 * pass uses the new rules.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.annotations.LabelPlacement;

public class BeanSerializerFactory extends LabelLayoutBase {
    private int bottomLabelHeight;
    /**
     * Starts at 112 (fill vertical) and posts an invalidate whenever the gravity changes, so the
     * view redraws from any thread.
     */
    protected final VerticalGravity gravityProperty = new VerticalGravityImpl(new Invalidator() {
        @Override
        public void invalidate() {
            BeanSerializerFactory.this.postInvalidate();
        }
    }, 112);
    private int topLabelHeight;

    protected static class FactoryLabelHelper extends LabelLayoutBase.LabelHelper<BeanSerializerFactory> {
        protected FactoryLabelHelper(BeanSerializerFactory beanSerializerFactory, boolean z) {
            super(beanSerializerFactory, z);
        }

        @Override
        protected void buildPath(Path path, LabelContext labelContext) {
        }

        @Override
        protected LabelSink createSink(LabelItem labelItem) {
            return new LabelSink() {
                @Override
                public void lineTo(float f, float f2) {
                }

                @Override
                public void moveTo(float f, float f2) {
                    // Only the horizontal coordinate is passed on and y is forced to 0, so labels
                    // move along x only.
                    FactoryLabelHelper.this.view.moveLabel(f, 0.0f);
                }

                @Override
                public void reset() {
                }
            };
        }

        @Override
        protected void alignLabel(LabelContext labelContext, FailingSerializer.Anchor anchor, LabelPlacement labelPlacement) {
            // The point and label y values are sorted so that i2 is the upper (smaller) y and i3
            // the lower. Each placement then anchors at i2, i3 or their midpoint; for example, y
            // values 100 and 40 give 40, 100 and 70.
            int i = (int) labelContext.position.x;
            float y = labelContext.position.y;
            float y1 = labelContext.labelPosition.y;
            int i2;
            int i3;
            if (y < y1) {
                i2 = (int) y;
                i3 = (int) y1;
            } else {
                i2 = (int) y1;
                i3 = (int) y;
            }
            switch (labelPlacement) {
                case Left:
                    anchor.setX(i, 2);
                    anchor.setY((i2 + i3) / 2, 4);
                    return;
                case Top:
                    anchor.setX(i, 1);
                    anchor.setY(i2, 0);
                    return;
                case TopLeft:
                    anchor.setX(i, 2);
                    anchor.setY(i2, 0);
                    return;
                case Right:
                    anchor.setX(i, 0);
                    anchor.setY((i2 + i3) / 2, 4);
                    return;
                case BottomRight:
                    anchor.setX(i, 0);
                    anchor.setY(i3, 8);
                    return;
                case Bottom:
                    anchor.setX(i, 1);
                    anchor.setY(i3, 8);
                    return;
                case BottomLeft:
                    anchor.setX(i, 2);
                    anchor.setY(i3, 8);
                    return;
                case TopRight:
                    anchor.setX(i, 0);
                    anchor.setY(i2, 0);
                    return;
                // Axis anchors at the center and then hands the anchor to AxisLabelWriter together
                // with the view's layout.
                case Axis:
                    anchor.setX(i, 1);
                    anchor.setY((i2 + i3) / 2, 4);
                    AxisLabelWriter.write(this.view.getLayout(), anchor);
                    return;
                default:
                    throw new UnsupportedOperationException("There was unsupported label placement");
            }
        }

        @Override
        protected void drawLabel(Canvas canvas, LabelContext labelContext) {
            // Center and fill gravity use the inherited drawing. Top and bottom draw only the
            // text, offset from the position by the label bounds' left and top.
            int verticalGravity = ((BeanSerializerFactory) this.view).getVerticalGravity();
            if (verticalGravity == 16 || verticalGravity == 112) {
                super.drawLabel(canvas, labelContext);
                return;
            }
            this.view.getTextRenderer().drawText(canvas, labelContext.position.x + labelContext.bounds.left, labelContext.position.y + labelContext.bounds.top);
        }

        @Override
        protected int hitTest(float f, float f2, LabelContext labelContext) {
            // Returns 0 for a hit and -1 for a miss. Center defers fully to the inherited test,
            // and top and bottom ask the text renderer whether the point falls on the text. Fill
            // keeps the inherited test but collapses any hit to 0, and every other gravity misses.
            int verticalGravity = ((BeanSerializerFactory) this.view).getVerticalGravity();
            if (verticalGravity == 16) {
                return super.hitTest(f, f2, labelContext);
            }
            if (verticalGravity != 48 && verticalGravity != 80) {
                if (verticalGravity != 112 || super.hitTest(f, f2, labelContext) == -1) {
                    return -1;
                }
                return 0;
            } else if (this.view.getTextRenderer().contains(f, f2, labelContext.position.x, labelContext.position.y)) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    public BeanSerializerFactory(Context context) {
        super(context);
    }

    public BeanSerializerFactory(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BeanSerializerFactory(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public BeanSerializerFactory(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    // 112 (0x70) masks the vertical part of the gravity
    private int getVerticalGravity() {
        // For example, gravity 81 (bottom plus horizontal center) keeps only 80, the bottom flag.
        return getGravity() & 112;
    }

    /**
     * Recomputes from zero on every call the tallest label resolved to Top and the tallest
     * resolved to Bottom. Labels with other placements are ignored, and with no labels both
     * heights stay 0.
     */
    private void measureLabels() {
        this.topLabelHeight = 0;
        this.bottomLabelHeight = 0;
        for (int i = 0; i < this.labels.size(); i++) {
            LabelItem labelItem = this.labels.get(i);
            LabelPlacement resolvePlacement = resolvePlacement(labelItem.getPlacement());
            if (resolvePlacement == LabelPlacement.Top) {
                this.topLabelHeight = Math.max(this.topLabelHeight, labelItem.getHeight());
            } else if (resolvePlacement == LabelPlacement.Bottom) {
                this.bottomLabelHeight = Math.max(this.bottomLabelHeight, labelItem.getHeight());
            }
        }
    }

    @Override
    protected LabelPlacement getLabelPlacement() {
        // Center vertical puts labels to the Right, and top gravity maps to Bottom. Bottom, fill
        // vertical and any other value fall to Axis.
        int verticalGravity = getVerticalGravity();
        if (verticalGravity != 16) {
            return verticalGravity != 48 ? LabelPlacement.Axis : LabelPlacement.Bottom;
        } else {
            return LabelPlacement.Right;
        }
    }

    @Override
    protected void layoutLabel(LabelContext labelContext, BeanSerializerBuilder beanSerializerBuilder, LabelLayoutParams params, LabelLayoutParams otherParams) {
        float f;
        float height;
        super.layoutLabel(labelContext, beanSerializerBuilder, params, otherParams);
        // Copying x makes the connector vertical; the branches below only pick its two y ends.
        labelContext.labelPosition.x = labelContext.position.x;
        int verticalGravity = getVerticalGravity();
        // Top keeps the point y and runs the connector to y 0, while bottom runs it to the
        // builder's size. Fill spans 0 to size, center keeps both ends from the inherited layout,
        // and any other gravity throws.
        if (verticalGravity != 16) {
            f = 0.0f;
            if (verticalGravity == 48) {
                f = labelContext.position.y;
                height = 0.0f;
            } else if (verticalGravity == 80) {
                f = labelContext.position.y;
                height = beanSerializerBuilder.getSize();
            } else if (verticalGravity == 112) {
                height = beanSerializerBuilder.getSize();
            } else {
                throw new UnsupportedOperationException("The only supported gravity is Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER_VERTICAL and Gravity.FILL_VERTICAL");
            }
        } else {
            f = labelContext.position.y;
            height = labelContext.labelPosition.y;
        }
        labelContext.position.y = f;
        labelContext.labelPosition.y = height;
    }

    @Override
    protected LabelLayout getLayout() {
        // Falls back to the default layout when the found layout is empty.
        LabelLayout findLayout = findLayout();
        return findLayout.isEmpty() ? defaultLayout() : findLayout;
    }

    @Override
    protected LabelMeasurer createMeasurer(CoordinateSystem coordinateSystem) {
        return new FactoryLabelHelper(this, true);
    }

    public final int getGravity() {
        return this.gravityProperty.getGravity();
    }

    @Override
    protected void drawConnector(Canvas canvas, PointF pointF, PointF pointF2) {
        // Measuring here keeps the trim in step with the current labels. Whichever end is higher
        // moves down by the top label height and the lower end moves up by the bottom label
        // height, so ends at y 0 and 200 with heights 20 and 30 become 20 and 170. The passed
        // points are changed in place.
        measureLabels();
        if (pointF.y < pointF2.y) {
            pointF.y += (float) this.topLabelHeight;
            pointF2.y -= (float) this.bottomLabelHeight;
        } else {
            pointF2.y += (float) this.topLabelHeight;
            pointF.y -= (float) this.bottomLabelHeight;
        }
        super.drawConnector(canvas, pointF, pointF2);
    }

    public final void setVerticalGravity(int i) {
        this.gravityProperty.setGravity(i);
    }
}
