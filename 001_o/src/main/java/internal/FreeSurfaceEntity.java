/*
 * Pushes a free-surface series' render data into one native scene entity, which the constructor
 * attaches as a child. updateGeometry sends coordinate offsets, displacement propagation factors,
 * vertex arrays, displacement values and indices. updateAppearance fills palette parameters and
 * grid drawing properties from the series settings. Both paths take the X, Y and Z calculators
 * from FreeSurfaceRenderData and shift X and Z by half the viewport's world width and depth,
 * leaving Y unshifted. Visibility, entity id and material changes go to the base class first and
 * are then copied to the scene entity.
 */
package internal;
import o.CoordinateCalculator;

import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;

public class FreeSurfaceEntity extends SeriesEntityBase
{
    private final com.ixvevio.charting3d.interop.SCRTFreeSurfaceSceneEntity sceneEntity = new com.ixvevio.charting3d.interop.SCRTFreeSurfaceSceneEntity();
    private final com.ixvevio.charting3d.interop.SCRTFreeSurfaceMeshPaletteParams paletteParams = new com.ixvevio.charting3d.interop.SCRTFreeSurfaceMeshPaletteParams();
    /**
     * These vectors are taken from paletteParams once and reassigned on every applyPalette call
     * before paletteParams is sent to the scene entity.
     */
    private final TSRVector3 axialFactorVector = paletteParams.getM_vAxialFactor();
    private final TSRVector3 originVector = paletteParams.getM_vOrigin();
    private final TSRVector3 minVector = paletteParams.getM_vMin();
    private final TSRVector3 maxVector = paletteParams.getM_vMax();
    /**
     * Reused on each applyPalette call to derive grid drawing properties from the series and the
     * contour-axis spacing.
     */
    private final GridPropertiesBuilder surfaceTransform = new GridPropertiesBuilder();

    public FreeSurfaceEntity()
    {
        super(FreeSurfaceRenderData.class);
        // The native entity is attached once here; the overrides below only pass state on to it.
        addChildEntityInternal(sceneEntity);
    }

    @Override
    protected void updateAppearance(SeriesRenderData render)
    {
        applyPalette((FreeSurfaceRenderData) render);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible)
    {
        super.onVisibilityChanged(isVisible);
        sceneEntity.setVisible(isVisible);
    }

    @Override
    protected void updateGeometry(SeriesRenderData render)
    {
        applyDisplacement((FreeSurfaceRenderData) render);
    }

    @Override
    public void setEntityId(int entityId)
    {
        super.setEntityId(entityId);
        sceneEntity.setEntityId(entityId);
    }

    @Override
    public void setMaterial(TSRMaterial material)
    {
        super.setMaterial(material);
        sceneEntity.setMaterial(material);
    }

    /**
     * The parameters are crossed over the axes: value is converted with the X calculator, originX
     * with Y and originY with Z, and only X and Z are shifted. Example: a world width of 200 gives
     * deltaX 100, so a value mapping to X coordinate 150 lands at 50.
     */
    private static void assignVertex(TSRVector3 vector, FreeSurfaceRenderData transform, double value, double originX, double originY, float deltaX, float deltaZ)
    {
        float x = (float) transform.getXCalculator().getCoordinate(value) - deltaX;
        float y = (float) transform.getYCalculator().getCoordinate(originX);
        float z = (float) transform.getZCalculator().getCoordinate(originY) - deltaZ;

        vector.assign(x, y, z);
    }

    protected void applyPalette(FreeSurfaceRenderData transform)
    {
        FreeSurfaceSeries series = (FreeSurfaceSeries) renderableSeries;
        TSRVector3 worldDimensions = series.getViewport().getWorldDimensions();
        // Half the world width and depth; subtracting them centres the surface on zero in X and Z.
        float deltaX = worldDimensions.getX() * 0.5f;
        float deltaZ = worldDimensions.getZ() * 0.5f;

        TSRVector3 originOffset = series.getOriginOffset();
        TSRVector3 maxOffset = series.getMaxVector();

        paletteParams.setM_fRadialFactor(series.getRadialFactor());
        paletteParams.setM_fAzimuthalFactor(series.getAzimuthalFactor());
        paletteParams.setM_fPolarFactor(series.getPolarFactor());
        // The native params take the mode's SolveRo value rather than the enum itself.
        paletteParams.setM_eMinMaxMode(series.getMinMaxMode().SolveRo);

        // The series' min vector is copied as it is, with no coordinate conversion, unlike the
        // three points below.
        axialFactorVector.assign(series.getMinVector());

        // The origin is data point (0, 0, 0); the min and max points come from the series' origin
        // offset and max vector.
        assignVertex(originVector, transform, 0, 0, 0, deltaX, deltaZ);
        assignVertex(minVector, transform, originOffset.getX(), originOffset.getY(), originOffset.getZ(), deltaX, deltaZ);
        assignVertex(maxVector, transform, maxOffset.getX(), maxOffset.getY(), maxOffset.getZ(), deltaX, deltaZ);


        sceneEntity.setPaletteParams(paletteParams);

        float axialLeadingOffset;
        float axialLength;
        float axialLightingOffset;

        // Each case reads the same three values from the chosen axis' calculator: the coordinate
        // of data 0, the world length of one axial step from there, and the coordinate of the
        // lighting factor. Example: if 0 maps to 10 and the step 5 maps to 35, axialLength is 25.
        AxisDirection3D contourAxis = series.getContourAxis();
        switch (contourAxis)
        {
            case XAxis:
            {
                CoordinateCalculator data = transform.getXCalculator();
                axialLeadingOffset = (float) data.getCoordinate(0);
                axialLength = (float) data.getCoordinate(series.getAxialStep()) - axialLeadingOffset;
                axialLightingOffset = (float) data.getCoordinate(series.getLightingFactor());
                break;
            }
            case YAxis:
            {
                CoordinateCalculator data = transform.getYCalculator();
                axialLeadingOffset = (float) data.getCoordinate(0);
                axialLength = (float) data.getCoordinate(series.getAxialStep()) - axialLeadingOffset;
                axialLightingOffset = (float) data.getCoordinate(series.getLightingFactor());
                break;
            }
            case ZAxis:
            {
                CoordinateCalculator data = transform.getZCalculator();
                axialLeadingOffset = (float) data.getCoordinate(0);
                axialLength = (float) data.getCoordinate(series.getAxialStep()) - axialLeadingOffset;
                axialLightingOffset = (float) data.getCoordinate(series.getLightingFactor());
                break;
            }
            default:
                // Any other enum value stops here, before grid properties or texture are sent.
                throw new UnsupportedOperationException("Unsupported ContourAxis value");
        }
        // The lighting offset is passed relative to the coordinate of 0, so with 0 at 10 and the
        // lighting factor at 40 the builder receives 30.
        surfaceTransform.update(series, axialLength, axialLightingOffset - axialLeadingOffset, false);
        com.ixvevio.charting3d.interop.SCRTGridDrawingProperties gridProperties = surfaceTransform.gridProperties;

        // Back-side drawing is set on the builder's properties after update, just before they are
        // sent.
        gridProperties.setM_bDrawBackSide(series.isDrawBackSide());

        sceneEntity.setGridDrawingProperties(gridProperties);
        sceneEntity.setTexture(series.getMeshPalette().texture);
    }

    /**
     * Sends the geometry: first the coordinate offset and propagation factors, then either a full
     * mesh rebuild or only new displacement values.
     */
    protected void applyDisplacement(FreeSurfaceRenderData transform)
    {
        FreeSurfaceSeries series = (FreeSurfaceSeries) renderableSeries;

        TSRVector3 axialFactor = series.getViewport().getWorldDimensions();

        float xAxialFactor = axialFactor.getX();
        float zAxialFactor = axialFactor.getZ();

        CoordinateCalculator dataX = transform.getXCalculator();
        CoordinateCalculator dataY = transform.getYCalculator();
        CoordinateCalculator dataZ = transform.getZCalculator();

        float offsetX = (float) dataX.getCoordinate(transform.xOffset);
        float offsetY = (float) dataY.getCoordinate(transform.yOffset);
        float offsetZ = (float) dataZ.getCoordinate(transform.zOffset);

        // The offsets are the world coordinates of the data offsets, with X and Z shifted by half
        // the world size as in applyPalette.
        sceneEntity.setCoordinatesOffset(offsetX - xAxialFactor * 0.5f, offsetY, offsetZ - zAxialFactor * 0.5f);
        // The factors are passed in the order factorY, factorX, factorZ; keep this order in line
        // with the native call when changing either side.
        sceneEntity.setDisplacementPropagation(transform.factorY, transform.factorX, transform.factorZ, transform.isDisplacementEnabled);

        float[] xVertices = transform.xVertexCoords.getItemsArray();
        float[] yVertices = transform.yVertexCoords.getItemsArray();
        float[] zVertices = transform.zVertexCoords.getItemsArray();

        float[] d = transform.floatValues.getItemsArray();
        int[] indices = transform.intValues.getItemsArray();

        // An empty index list is sent as null to the mesh update.
        if (indices.length == 0)
        {
            indices = null;
        }

        // any of the three lowest update flags set: rebuild the whole mesh, else only the displacement
        if ((transform.getUpdateFlags() & 7) != 0)
        {
            // A full rebuild sends the three vertex arrays, the displacement values and the
            // indices, with the grid size.
            sceneEntity.updateMeshes(xVertices, yVertices, zVertices, d, indices, transform.xSize, transform.zSize);
        }
        else
        {
            // Otherwise the vertices and indices stay as they are and only the displacement array
            // d is replaced, still sized by xSize and zSize.
            sceneEntity.updateDisplacementCoordinates(d, transform.xSize, transform.zSize);
        }
    }
}
