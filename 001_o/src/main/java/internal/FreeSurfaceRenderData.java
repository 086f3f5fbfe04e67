/*
 * Holds the per-update state of a free surface beyond the base mesh: raw displacement doubles,
 * their converted floats, mesh indices, data offsets and displacement propagation factors.
 * FreeSurfaceSeries fills this state, and FreeSurfaceEntity reads it.
 */
package internal;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class FreeSurfaceRenderData extends MeshRenderData
{
    public final DoubleValues doubleValues = new DoubleValues();
    public final FloatValues floatValues = new FloatValues();
    public final IntegerValues intValues = new IntegerValues();

    public double yOffset;
    public double zOffset;
    public double xOffset;

    public float factorY;
    public float factorX;
    public float factorZ;

    public boolean isDisplacementEnabled;

    @Override
    protected void updateCoordinates(int count)
    {
        super.updateCoordinates(count);
        // World coordinates of data 0 on each axis, subtracted from every converted point below.
        float maxDeltaX = (float) xCalculator.getCoordinate(0);
        float maxDeltaY = (float) yCalculator.getCoordinate(0);
        float maxDeltaZ = (float) zCalculator.getCoordinate(0);

        floatValues.setSize(count);

        double[] xs = doubleValues.getItemsArray();

        float[] xCoords = floatValues.getItemsArray();
        float[] xVertices = xVertexCoords.getItemsArray();
        float[] yVertices = yVertexCoords.getItemsArray();
        float[] zVertices = zVertexCoords.getItemsArray();

        // Displacement values are converted with the X calculator into the first count floats;
        // doubleValues must already hold at least count items.
        xCalculator.getCoordinates(xs, xCoords, count);

        // Every array is indexed up to count, so each vertex array must be at least that long.
        // Example: if X maps 0 to 5 and a displacement of 2 to 25, the stored value is 20.
        for (int i = 0; i < count; ++i)
        {
            xCoords[i] -= maxDeltaX;
            xVertices[i] -= maxDeltaX;
            yVertices[i] -= maxDeltaY;
            zVertices[i] -= maxDeltaZ;
        }
    }

    @Override
    public void dispose()
    {
        super.dispose();
        doubleValues.disposeItems();
        floatValues.disposeItems();
        intValues.disposeItems();
    }

    @Override
    public void clear()
    {
        super.clear();

        // NaN marks the offsets and factors as unset until the series fills them again.
        factorZ = Float.NaN;
        factorX = Float.NaN;
        factorY = Float.NaN;
        isDisplacementEnabled = false;
        zOffset = Double.NaN;
        yOffset = Double.NaN;
        xOffset = Double.NaN;
        doubleValues.clear();
        floatValues.clear();
        intValues.clear();
    }
}
