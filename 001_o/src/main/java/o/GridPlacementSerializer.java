/*
 * Places incoming points into the cells of a rectangular grid described by a GridSpec and forwards
 * each accepted point to a PointSink. Both handler callbacks use the same placement routine. That
 * routine transforms each axis, drops values outside the bounds, and computes a row-major cell
 * index.
 */
package o;

public class GridPlacementSerializer extends PointHandler<GridSpec> {
    public GridPlacementSerializer() {
        super(GridSpec.class);
    }

    // Maps the point to its grid cell; points outside the grid bounds are skipped.
    private static void placeGridItem(PointSink container, float x, float y, GridSpec params) {
        AxisTransform magnificationX = params.getXTransform();
        AxisTransform magnificationY = params.getYTransform();
        double normalizedX = magnificationX.apply(x);
        double normalizedY = magnificationY.apply(y);
        // Bounds are inclusive, so a value equal to minX, minY, maxX or maxY is kept.
        if (normalizedX < params.minX || normalizedY < params.minY) {
            return;
        }
        if (normalizedX > params.maxX || normalizedY > params.maxY) {
            return;
        }
        double cellWidth = params.cellWidth;
        double cellHeight = params.cellHeight;
        double originX = params.originX;
        double originY = params.originY;
        int typeIndex = normalize(normalizedX, cellWidth, originX);
        int subTypeIndex = normalize(normalizedY, cellHeight, originY);
        // Row-major index: for normalized (25, 13), origin (5, 3), cell size 10 by 5 and four
        // columns, the column is 2, the row is 2 and the position is 2 + 2 * 4 = 10.
        int position = typeIndex + subTypeIndex * params.columnCount;
        // The sink gets the raw x and y, not the transformed values; transposing swaps them but
        // leaves the cell index unchanged.
        if (params.isTransposed()) {
            container.addPoint(y, x, 0f, position, -1);
        } else {
            container.addPoint(x, y, 0f, position, -1);
        }
    }

    @Override
    public void handlePoint(PointSink container, float normalizedX, float normalizedY) {
        placeGridItem(container, normalizedX, normalizedY, spec);
    }

    @Override
    public void handleWeightedPoint(PointSink container, float normalizedX, float normalizedY, float scrollWidth) {
        placeGridItem(container, normalizedX, normalizedY, spec);
    }

    private static int normalize(double value, double size, double offset) {
        // The cast truncates toward zero, so any point inside a cell maps to that cell's index.
        return (int) ((value - offset) / size);
    }
}
