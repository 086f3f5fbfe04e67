/*
 * Hit-tests a SeriesData against the context position. serialize asks the calculator to locate the
 * position among the x and y values at context.index. On success it fills scratch, interpolates a
 * y at x and compares distances to two segments with context.threshold. deserialize skips the hit
 * test and sets both flags from computeBounds.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

public class ReferenceType extends AbstractSerializer<SeriesData> {

    public ReferenceType() {
        super(SeriesData.class);
    }

    @Override
    public void serialize(SerializerContext context) {
        final PointF position = context.position;

        float x = position.x;
        float y = position.y;

        SeriesData values = this.type;

        FloatValues xValues = values.xValues;
        FloatValues yValues = values.yValues;
        int index = context.index;

        // When calculate returns false, context.hit and context.result keep whatever values they
        // held before.
        if (calculator.calculate(xValues, yValues, index, x, y, false)) {
            scratch.xs.set(calculator.startPoint);
            scratch.ys.set(calculator.endPoint);

            // The calculator's own index, not context.index, picks which node and edge pairs are
            // read.
            int i = calculator.index;

            scratch.xy1.set(this.type.xNodes.get(i), this.type.yNodes.get(i));
            scratch.xy2.set(this.type.xEdges.get(i), this.type.yEdges.get(i));

            // yEdge is the scratch interpolation at x, and the hit test below bends at the point
            // (x, yEdge).
            float yEdge = scratch.interpolate(x);

            // Hit when the point is close to the segment from the start point to (x, yEdge) or from (x, yEdge) to the end point
            context.hit = Utils.distanceToSegment(x, y, this.calculator.startPoint.x, this.calculator.startPoint.y, x, yEdge) < context.threshold ||
                    Utils.distanceToSegment(x, y, x, yEdge, this.calculator.endPoint.x, this.calculator.endPoint.y) < context.threshold;

            context.result = PointArrays.computeBounds(context.position, scale, this.type);
        }
    }

    @Override
    public void deserialize(SerializerContext context) {
        // Both hit and result receive the same computeBounds value in one chained assignment.
        context.hit = context.result = PointArrays.computeBounds(context.position, scale, this.type);
    }

    /**
     * Both helpers are created once per instance and reused by every serialize call, which
     * overwrites their state.
     */
    private final Scratch scratch = new Scratch();
    private final PointArrays.Calculator calculator = new PointArrays.Calculator();
}
