/*
 * Draws a waterfall series, made of slices along Z that each carry Y values across X, through one
 * native waterfall entity that is created in the constructor and kept as a child. On each mesh
 * update it builds palette textures and passes point marker settings. It then converts slice X
 * positions and the Z range into coordinates centred on the origin and hands them, with the Y
 * buffer, to the native mesh. updateNativeEntity passes palette modes, clip mode and stroke,
 * updateScene replays the selected slices, and hitTest turns a native vertex id back into slice
 * and point indices.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.waterfall;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.SCRTWaterfallSceneEntity;
import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.interop.TSRTexture;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseMeshPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseTexturePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.MarkerType;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshColorPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.rendering.Texture2D;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class WaterfallSceneEntity extends BaseRenderableSeriesSceneEntity3D<WaterfallRenderPassData3D> {

    /**
     * Created once in the constructor and never replaced, so, unlike lazily built entities, it is
     * used without null checks.
     */
    private final SCRTWaterfallSceneEntity nativeEntity;
    /**
     * A reused buffer for the slice X positions after conversion to centred coordinates, resized
     * to the slice point count on each mesh update.
     */
    private final FloatValues sliceXCoords;
    /**
     * These fields hold the last textures built from the palettes between updates, and detach sets
     * them to null.
     */
    private Texture2D strokeTexture;
    private Texture2D fillTexture;
    private Texture2D selectedTexture;

    public WaterfallSceneEntity() {
        super(WaterfallRenderPassData3D.class);
        this.nativeEntity = new SCRTWaterfallSceneEntity();
        this.sliceXCoords = new FloatValues();

        this.addChildEntityInternal(nativeEntity);
    }

    @Override
    public void detach() {
        this.strokeTexture = null;
        this.fillTexture = null;
        this.selectedTexture = null;

        super.detach();
    }

    @Override
    public void setEntityId(int entityId) {
        super.setEntityId(entityId);

        // The native entity must carry the same id as this entity, so every id change is forwarded
        // to it.
        this.nativeEntity.setEntityId(entityId);
    }

    @Override
    protected void updateScene(WaterfallRenderPassData3D renderPassData) {
        super.updateScene(renderPassData);

        IntegerValues selectedSlices = renderPassData.selectedSlices;
        // Clearing first and then reselecting makes the native selection match selectedSlices
        // exactly; without the clear, slices deselected since the last pass would stay selected.
        nativeEntity.deselectAllSlices();

        for (int i = 0, size = selectedSlices.size(); i < size; ++i) {
            int sliceIndex = selectedSlices.get(i);
            nativeEntity.selectSlice(sliceIndex);
        }
    }

    @Override
    protected void updateNativeMeshes(WaterfallRenderPassData3D renderPassData) {
        final WaterfallRenderableSeries3D renderableSeries = (WaterfallRenderableSeries3D) this.renderableSeries;
        final int texResolution = 1024;

        // Textures and marker properties are pushed before the mesh data on every mesh update.
        applyTextures(texResolution, 1);

        canRender();

        final Vector3 worldDimensions = renderableSeries.getParentSurface().getWorldDimensions();
        final float worldWidth = worldDimensions.getX();
        final float worldDepth = worldDimensions.getZ();

        // Translation from (0 .. Width, 0 .. Depth) world space into space centered at the origin
        final float halfWidth = worldWidth * 0.5f;
        // For example, a world 200 wide and 100 deep gives halfWidth 100 and halfDepth 50, so X
        // coordinate 150 becomes 50 and Z coordinate 0 becomes -50.
        final float halfDepth = worldDepth * 0.5f;

        final ICoordinateCalculator xCoordinateCalculator = renderPassData.getXCoordinateCalculator();
        final DoubleValues slicePoints = renderPassData.slicePoints;

        int size = slicePoints.size();
        sliceXCoords.setSize(size);
        float[] sliceXCoordsArray = sliceXCoords.getItemsArray();

        // The calculator writes size coordinates into the reused array, and the loop then shifts
        // each of them by halfWidth.
        xCoordinateCalculator.getCoordinates(slicePoints.getItemsArray(), sliceXCoordsArray, size);
        for (int i = 0; i < size; i++)
            sliceXCoordsArray[i] -= halfWidth;

        ICoordinateCalculator zCoordinateCalculator = renderPassData.getZCoordinateCalculator();
        // Only the Z range of the slices is sent, with both ends shifted by halfDepth.
        float minZ = zCoordinateCalculator.getCoordinate(renderPassData.sliceMin) - halfDepth;
        float maxZ = zCoordinateCalculator.getCoordinate(renderPassData.sliceMax) - halfDepth;
        float sliceThickness = renderableSeries.getSliceThickness();

        float[] yCoordinates = renderPassData.yCoords.getItemsArray();
        // countX and countZ travel with the raw Y item array as its dimensions on the native side.
        nativeEntity.updateMeshes(sliceXCoordsArray, yCoordinates, renderPassData.countX, renderPassData.countZ, minZ, maxZ, sliceThickness);
    }

    @Override
    protected void updateNativeEntity(WaterfallRenderPassData3D renderPassData) {
        final WaterfallRenderableSeries3D renderableSeries = (WaterfallRenderableSeries3D) this.renderableSeries;

        MeshColorPalette zColorMapping = renderableSeries.getZColorMapping();
        // Mode 2 is chosen for a Z palette, 1 for a Y palette and 0 for none, and Z takes
        // priority, so with both Y and Z mappings set the mode is 2.
        int colorMode = zColorMapping != null ? 2 : (renderableSeries.getYColorMapping() != null ? 1 : 0);
        nativeEntity.setPaletteMode(colorMode);

        MeshColorPalette zStrokeColorMapping = renderableSeries.getZStrokeColorMapping();
        // The stroke mode follows the same rule, using the stroke palettes.
        int strokeMode = zStrokeColorMapping != null ? 2 : (renderableSeries.getYStrokeColorMapping() != null ? 1 : 0);
        nativeEntity.setStrokePaletteMode(strokeMode);

        nativeEntity.setClipMode(renderableSeries.getClipMode().value);
        nativeEntity.setStrokeProps(renderableSeries.getStrokeThickness(), renderableSeries.getStroke());
    }

    private void applyTextures(int texResolution, int zTexSize)
    {
        final WaterfallRenderableSeries3D renderableSeries = (WaterfallRenderableSeries3D) this.renderableSeries;

        MeshColorPalette yColorMapping = renderableSeries.getYColorMapping();
        MeshColorPalette zColorMapping = renderableSeries.getZColorMapping();
        MeshColorPalette selectedColorMapping = renderableSeries.getSelectedColorMapping();
        MeshColorPalette yStrokeColorMapping = renderableSeries.getYStrokeColorMapping();
        MeshColorPalette zStrokeColorMapping = renderableSeries.getZStrokeColorMapping();

        boolean hasYPalette = yColorMapping != null;
        boolean hasZPalette = zColorMapping != null;
        boolean hasSelectedPalette = selectedColorMapping != null;
        boolean hasYStrokePalette = yStrokeColorMapping != null;
        boolean hasZStrokePalette = zStrokeColorMapping != null;

        // The fill texture uses the same priority as the palette mode: the Z palette when present,
        // otherwise the Y palette.
        if (hasZPalette)
            this.fillTexture = zColorMapping.getTexture(texResolution, zTexSize);
        else if (hasYPalette)
            this.fillTexture = yColorMapping.getTexture(texResolution, zTexSize);

        if (hasSelectedPalette)
            this.selectedTexture = selectedColorMapping.getTexture(texResolution, zTexSize);

        if (hasZStrokePalette)
            this.strokeTexture = zStrokeColorMapping.getTexture(texResolution, zTexSize);
        else if (hasYStrokePalette)
            this.strokeTexture = yStrokeColorMapping.getTexture(texResolution, zTexSize);

        nativeEntity.setFillTexture(Texture2D.getNativeTexture(fillTexture));
        nativeEntity.setSelectedTexture(Texture2D.getNativeTexture(selectedTexture));
        nativeEntity.setStrokeTexture(Texture2D.getNativeTexture(strokeTexture));
    }

    /// <summary>
    /// Passes the point marker properties to the native entity
    /// </summary>
    private void canRender()
    {
        BasePointMarker3D pointMarker = this.renderableSeries.getPointMarker();
        // These defaults apply when the series has no point marker: size 0, colour 0, type 0, and
        // no texture or mesh.
        float pointSize = 0.0f;
        int pointColor = 0;
        int pointMarkerType = 0;
        TSRTexture pointTexture = null;
        TSRIndexedMesh pointMesh = null;

        if (pointMarker != null) {
            MarkerType markerType = pointMarker.markerType;

            // Pixel markers send size 0 whatever size the marker reports.
            pointSize = markerType == MarkerType.Pixel ? 0 : pointMarker.getSize();
            pointColor = pointMarker.getFill();

            // Marker types map to native codes 0 for Pixel, 1 for TexturedQuad and 2 for
            // InstancedMesh; the casts assume the marker class matches its type, and a mismatch
            // throws ClassCastException.
            switch (markerType) {
                case Pixel:
                    pointMarkerType = 0;
                    pointTexture = null;
                    pointMesh = null;
                    break;

                case TexturedQuad:
                    pointMarkerType = 1;
                    pointTexture = ((BaseTexturePointMarker3D) pointMarker).getPointTexture().tsrTexture;
                    pointMesh = null;
                    break;

                case InstancedMesh:
                    pointMarkerType = 2;
                    pointTexture = null;
                    pointMesh = ((BaseMeshPointMarker3D) pointMarker).getPointsMesh();
                    break;

                default:
                    // Any other marker type stops the mesh update with an exception.
                    throw new IllegalArgumentException("Unsupported marker type");
            }
        }
        nativeEntity.setPointMarkerProps(pointSize, pointColor, pointMarkerType, pointTexture, pointMesh);
    }

    @Override
    public void setMaterial(TSRMaterial material) {
        super.setMaterial(material);

        this.nativeEntity.setMaterial(material);
    }

    @Override
    public void hitTest(HitTestInfo3D hitTestInfo, long hitTestFlags) {
        super.hitTest(hitTestInfo, hitTestFlags);

        // Single-element arrays serve as out parameters for the native conversion.
        int[] sliceIndexPtr = new int[1];
        int[] pointIndexPtr = new int[1];

        nativeEntity.convertVertexIdToSliceIndexAndPointIndex(hitTestInfo.vertexId, sliceIndexPtr, pointIndexPtr);

        // The slice becomes zIndex and the point within that slice becomes xIndex.
        hitTestInfo.zIndex = sliceIndexPtr[0];
        hitTestInfo.xIndex = pointIndexPtr[0];
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // No null check is needed here, because the native entity exists from construction.
        this.nativeEntity.setVisible(visible);
    }
}
