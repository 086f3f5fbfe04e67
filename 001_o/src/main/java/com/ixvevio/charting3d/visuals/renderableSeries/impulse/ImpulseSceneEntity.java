/*
 * Renders an impulse series through a native impulse entity, sending it per-point coordinates,
 * colours and scales, plus column colours, from the render pass data. The native entity is built
 * lazily by canRender on the first updateScene and added as a child, and it is given this entity's
 * id again on every update. updateNativeMeshes passes the point buffers, and updateNativeEntity
 * passes sizes, colours and the marker mesh taken from the series and its mesh point marker. Both
 * use nativeEntity directly, so canRender must have run first.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.impulse;

import com.ixvevio.charting3d.interop.SCRTImpulseSceneEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseMeshPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.utility.Guard;

public class ImpulseSceneEntity extends BaseRenderableSeriesSceneEntity3D<ImpulseRenderPassData3D> {

    private SCRTImpulseSceneEntity nativeEntity = null;

    public ImpulseSceneEntity() {
        super(ImpulseRenderPassData3D.class);
    }

    @Override
    protected void updateScene(ImpulseRenderPassData3D renderPassData) {
        // canRender has to come first because the native overrides in this class use nativeEntity
        // without a null check.
        canRender();
        super.updateScene(renderPassData);
    }

    /// <summary>
    /// Makes sure that Native Passes are available to do the rendering
    /// </summary>
    private void canRender() {
        // The native entity is created once, on the first update.
        if (this.nativeEntity == null) {
            this.nativeEntity = new SCRTImpulseSceneEntity();

            this.addChildEntityInternal(this.nativeEntity);
        }

        // The entity id is copied on every update, so a new id is picked up.
        this.nativeEntity.setEntityId(this.getEntityId());
    }

    @Override
    protected void updateNativeMeshes(ImpulseRenderPassData3D renderPassData) {
        // pointsCount is passed alongside the raw item arrays as the number of points to use from
        // each of them.
        int pointsCount = renderPassData.getPointsCount();

        FloatValues xCoords = renderPassData.xCoords;
        FloatValues yCoords = renderPassData.yCoords;
        FloatValues zCoords = renderPassData.zCoords;
        IntegerValues pointColors = renderPassData.pointColors;
        FloatValues pointScales = renderPassData.pointScales;
        IntegerValues columnColors = renderPassData.columnColors;

        nativeEntity.updateMeshes(xCoords.getItemsArray(), yCoords.getItemsArray(), zCoords.getItemsArray(),
                pointColors.getItemsArray(), pointScales.getItemsArray(), columnColors.getItemsArray(), pointsCount);
    }

    @Override
    protected void updateNativeEntity(ImpulseRenderPassData3D renderPassData) {
        final ImpulseRenderableSeries3D renderableSeries = (ImpulseRenderableSeries3D) this.renderableSeries;

        final BasePointMarker3D pointMarker = renderableSeries.getPointMarker();
        // Only mesh markers are supported here; when Guard.as gives null for the series' marker,
        // the update stops with UnsupportedOperationException.
        final BaseMeshPointMarker3D pointMarker3D = Guard.as(pointMarker, BaseMeshPointMarker3D.class);
        if (pointMarker3D == null)
            throw new UnsupportedOperationException("Impulse series should have BaseMeshPointMarker3D");

        final int pointFill = pointMarker3D.getFill();
        final int strokeColor = renderableSeries.getStroke();
        // Marker size and fill style the points, while the series stroke thickness and stroke
        // colour style the columns.
        this.nativeEntity.setPointSize(pointMarker3D.getSize());
        this.nativeEntity.setPointColor(pointFill);
        this.nativeEntity.setColumnSize(renderableSeries.getStrokeThickness());
        this.nativeEntity.setColumnColor(strokeColor);

        nativeEntity.setPointMarkerMesh(pointMarker3D.getPointsMesh());
    }

    @Override
    public void setMaterial(TSRMaterial material) {
        super.setMaterial(material);
        this.nativeEntity.setMaterial(material);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The native entity only exists after the first updateScene, so a visibility change before
        // then reaches only the base class.
        if (this.nativeEntity != null)
            this.nativeEntity.setVisible(visible);
    }
}
