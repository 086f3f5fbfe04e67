/*
 * Chart series for a free surface. It holds palette and contour settings as properties and turns
 * SurfaceSeriesData into FreeSurfaceRenderData. updateRenderData copies the X, Y and Z values, the
 * grid size and the offsets, then fills the displacement values and propagation factors. These
 * come from DisplacedSurfaceSeriesData when the data is of that type; otherwise the values are
 * zero and all factors are 1. updateIndices fills the index list. FreeSurfaceEntity later reads
 * this render data along with the getters here.
 */
package internal;
import com.ixvevio.charting3d.common.math.Vector3;
import o.BooleanProperty;
import o.CoordinateCalculator;
import o.FloatProperty;
import o.SimpleBooleanProperty;
import o.SimpleFloatProperty;
import o.SurfaceSeriesData;

import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.renderableSeries.freeSurface.FreeSurfacePaletteMinMaxMode;
import com.ixvevio.core.model.DoubleValues;

import java.util.Arrays;

public class FreeSurfaceSeries extends SeriesBase3D
{
    /**
     * Each property is built with propertyListener. The defaults are: relative min-max mode,
     * origin and min at zero, max at one, radial factor 1, azimuthal and polar factors 0, back
     * side off, and contour along X.
     */
    protected final ObjectProperty<FreeSurfacePaletteMinMaxMode> minMaxModeProperty = new SimpleObjectProperty<>(propertyListener, FreeSurfacePaletteMinMaxMode.Relative);
    protected final ObjectProperty<Vector3> originVector = new SimpleObjectProperty<>(propertyListener, new Vector3(0, 0, 0));
    protected final ObjectProperty<Vector3> maxVector = new SimpleObjectProperty<>(propertyListener, new Vector3(1, 1, 1));
    protected final FloatProperty radialFactor = new SimpleFloatProperty(propertyListener, 1f);
    protected final ObjectProperty<Vector3> minVector = new SimpleObjectProperty<>(propertyListener, new Vector3(0, 0, 0));
    protected final FloatProperty azimuthalFactor = new SimpleFloatProperty(propertyListener, 0f);
    protected final FloatProperty polarFactor = new SimpleFloatProperty(propertyListener, 0f);
    protected final BooleanProperty drawBackSide = new SimpleBooleanProperty(propertyListener, false);
    protected final ObjectProperty<AxisDirection3D> contourAxis = new SimpleObjectProperty<>(propertyListener, AxisDirection3D.XAxis);

    public FreeSurfaceSeries()
    {
        // Default wiring: new render data paired with a new FreeSurfaceEntity.
        this(new FreeSurfaceRenderData(), new FreeSurfaceEntity());
    }

    protected FreeSurfaceSeries(FreeSurfaceRenderData transformSeries, SeriesEntity renderableSeries)
    {
        super(transformSeries, renderableSeries);
    }

    public final boolean isDrawBackSide()
    {
        return drawBackSide.getValue();
    }

    public final Vector3 getMaxVector()
    {
        return maxVector.getValue();
    }

    public final float getAzimuthalFactor()
    {
        return azimuthalFactor.getValue();
    }

    public final Vector3 getMinVector()
    {
        return minVector.getValue();
    }

    public final void setOriginVector(Vector3 value)
    {
        originVector.setValue(value);
    }

    public final void setRadialFactor(float value)
    {
        radialFactor.setValue(value);
    }

    public final void setMaxVector(Vector3 value)
    {
        maxVector.setValue(value);
    }

    /**
     * Copies the grid size and converts each axis offset to a double with that axis' own
     * converter; the converters are raw types, hence the unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>>
    void copyTransformerValues(FreeSurfaceRenderData transform, SurfaceSeriesData<TX, TY, TZ> data)
    {
        ValueConverter transformX = data.getXConverter();
        ValueConverter transformY = data.getYConverter();
        ValueConverter transformZ = data.getZConverter();

        transform.xSize = data.getXSize();
        transform.zSize = data.getZSize();
        transform.xOffset = transformX.toDouble(data.getXOffset());
        transform.yOffset = transformY.toDouble(data.getYOffset());
        transform.zOffset = transformZ.toDouble(data.getZOffset());
    }

    @Override
    protected void updateRenderData(SeriesRenderData transform, SeriesData3D<?, ?, ?> data, int updateMode)
    {
        FreeSurfaceRenderData meshTransform = (FreeSurfaceRenderData) transform;
        SurfaceSeriesData meshData = (SurfaceSeriesData) data;

        meshData.fillValues(meshTransform.xValues, meshTransform.yValues, meshTransform.zValues);
        copyTransformerValues(meshTransform, meshData);
        // Read after fillValues; the displacement buffer is then sized to this count.
        int dataSize = meshTransform.getPointCount();

        DoubleValues displacementData = meshTransform.doubleValues;
        displacementData.setSize(dataSize);
        double[] displacement = displacementData.getItemsArray();

        if (meshData instanceof DisplacedSurfaceSeriesData)
        {
            DisplacedSurfaceSeriesData data3D = (DisplacedSurfaceSeriesData) meshData;
            // Copies exactly dataSize displacement values, starting at index 0.
            data3D.getDisplacementValues().copyTo(meshTransform.doubleValues, 0, dataSize);
            CoordinateCalculator transformX = transform.getXCalculator();
            CoordinateCalculator transformY = transform.getYCalculator();
            CoordinateCalculator transformZ = transform.getZCalculator();

            // rangeY and rangeZ are the X data range divided by the Y and Z data ranges; example:
            // X from 0 to 100 and Y from 0 to 50 give rangeY 2.
            double rangeX = transformX.getMax() - transformX.getMin();
            float rangeY = (float) (rangeX / (transformY.getMax() - transformY.getMin()));
            float rangeZ = (float) (rangeX / (transformZ.getMax() - transformZ.getMin()));

            TSRVector3 axialFactor = getViewport().getWorldDimensions();

            float xAxialFactor = axialFactor.getX();

            // World size of Y and Z relative to X; a world of 200 by 100 by 400 gives scaleY 0.5
            // and scaleZ 2.
            float scaleY = axialFactor.getY() / xAxialFactor;
            float scaleZ = axialFactor.getZ() / xAxialFactor;

            // bits 1, 2 and 4 of the displacement mode switch propagation along X, Y and Z
            final int displacementMode = data3D.getDisplacementMode();
            final float modY = ((displacementMode & 2) == 0) ? 0f : 1f;
            final float modZ = ((displacementMode & 4) != 0) ? 1f : 0f;

            // factorY is just bit 1 as 0 or 1, while factorX and factorZ multiply the range ratio,
            // the world scale and bits 2 and 4. Example: mode 3 with rangeY 2 and scaleY 0.5 gives
            // factorY 1, factorX 1 and factorZ 0.
            meshTransform.factorY = (((displacementMode & 1) == 0) ? 0f : 1f) * 1f;
            meshTransform.factorX = rangeY * scaleY * modY;
            meshTransform.factorZ = rangeZ * scaleZ * modZ;
            meshTransform.isDisplacementEnabled = data3D.isDisplacementEnabled();
        }
        else
        {
            // Plain surface data: displacement is zero across the point count, all three factors
            // are 1, and displacement is enabled.
            Arrays.fill(displacement, 0, dataSize, 0);
            meshTransform.factorY = 1f;
            meshTransform.factorX = 1f;
            meshTransform.factorZ = 1f;
            meshTransform.isDisplacementEnabled = true;
        }
    }

    @Override
    protected boolean isValidDataSeries(SeriesData3D data)
    {
        // Only SurfaceSeriesData and its subclasses are accepted, which the unchecked cast in
        // updateRenderData depends on.
        return data instanceof SurfaceSeriesData;
    }

    public final void setMinMaxMode(FreeSurfacePaletteMinMaxMode value)
    {
        minMaxModeProperty.setValue(value);
    }

    public final void setContourAxis(AxisDirection3D value)
    {
        contourAxis.setValue(value);
    }

    @Override
    protected void updateIndices(SeriesRenderData transform, MeshSource meshData)
    {
        // Fills the integer list that FreeSurfaceEntity sends as mesh indices, or as null when it
        // is empty.
        IndexHelper.fillIndices(meshData, ((FreeSurfaceRenderData) transform).intValues);
    }

    public final void setMinVector(Vector3 value)
    {
        minVector.setValue(value);
    }

    public final void setDrawBackSide(boolean value)
    {
        drawBackSide.setValue(value);
    }

    public final void setAzimuthalFactor(float value)
    {
        azimuthalFactor.setValue(value);
    }

    public final void setPolarFactor(float value)
    {
        polarFactor.setValue(value);
    }

    public final AxisDirection3D getContourAxis()
    {
        return contourAxis.getValue();
    }

    /**
     * Backed by originVector; FreeSurfaceEntity converts it into the palette's min point.
     */
    public final Vector3 getOriginOffset()
    {
        return originVector.getValue();
    }

    public final float getRadialFactor()
    {
        return radialFactor.getValue();
    }

    public final float getPolarFactor()
    {
        return polarFactor.getValue();
    }

    public final FreeSurfacePaletteMinMaxMode getMinMaxMode()
    {
        return minMaxModeProperty.getValue();
    }
}
