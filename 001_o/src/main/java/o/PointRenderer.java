/*
 * Draws the points of one grid cell: RenderHelper first counts how many of the state's points are
 * visible, starting at pointIndex with the state's step, and then draws only that many.
 */
package o;

public class PointRenderer extends BaseRenderer<RendererState> {

    public PointRenderer() {
        super(RendererState.class);
    }

    @Override
    public void draw(DrawingContext context, float cellX, float cellZ, float baseY) {

        final int visibleCount = RenderHelper.getVisibleCount(state.pointCount, state.pointIndex, state.getStep(),
                cellX, cellZ, baseY
        );
        RenderHelper.drawPoints(context, cellX, cellZ, baseY, state, visibleCount);
    }
}
