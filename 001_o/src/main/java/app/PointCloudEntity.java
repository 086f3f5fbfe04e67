/*
 * Renders a 3D point cloud by owning one SCRTPoint3DSceneEntity child and forwarding render data
 * and settings to it. updateStyle maps the series' point marker onto the child's marker type,
 * texture, mesh, size and colour. updateData passes the point coordinates, colours and scales to
 * the child as raw arrays. Visibility, entity id and material changes go to both this entity and
 * the child, so the two stay in step.
 */
package app;

import com.ixvevio.charting3d.interop.SCRTPoint3DSceneEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class PointCloudEntity extends RenderSceneEntityBase {
    /**
     * This child is created with the entity and registered in the constructor, and all point
     * drawing goes through it.
     */
    private final SCRTPoint3DSceneEntity pointsEntity = new SCRTPoint3DSceneEntity();

    public PointCloudEntity() {
        super(PointCloudRenderData.class);
        addChildEntityInternal(this.pointsEntity);
    }

    @Override
    protected void updateStyle(SceneRenderData node) {
        updatePointMarker((PointCloudRenderData) node);
    }

    @Override
    protected void updateData(SceneRenderData node)
    {
        final PointCloudRenderData data = (PointCloudRenderData) node;
        this.updatePoints(data);
    }

    @Override
    protected void updateVisibility(boolean value) {
        // The base update runs first, then the same flag is copied to the child so hiding this
        // entity also hides its points.
        super.updateVisibility(value);
        this.pointsEntity.setVisible(value);
    }

    @Override
    public void setEntityId(int entityId) {
        super.setEntityId(entityId);
        // The child gets the same id as this entity.
        this.pointsEntity.setEntityId(entityId);
    }

    @Override
    public void setMaterial(TSRMaterial material) {
        super.setMaterial(material);
        this.pointsEntity.setMaterial(material);
    }

    protected void updatePointMarker(PointCloudRenderData data) {
        final SceneMarker style = this.renderableSeries.getPointMarker();
        // A null marker leaves the child's earlier marker settings unchanged.
        if (style != null) {
            int argbColor = style.getColor();
            // Every case sets all five child properties. Whichever of the texture or mesh the new
            // type does not use is set to null, so nothing from an earlier marker type carries
            // over.
            switch (style.markerType) {
                case Pixel:
                    this.pointsEntity.setPointMarkerType(0);
                    this.pointsEntity.setPointMarkerTexture(null);
                    this.pointsEntity.setPointMarkerMesh(null);
                    this.pointsEntity.setPointSize(0.0F);
                    this.pointsEntity.setPointColor(argbColor);
                    break;
                case TexturedQuad:
                    this.pointsEntity.setPointMarkerType(1);
                    // This assumes a TexturedQuad marker is a TextureSceneMarker; any other class
                    // throws ClassCastException.
                    this.pointsEntity.setPointMarkerTexture(((TextureSceneMarker) style).getTextureData().texture);
                    this.pointsEntity.setPointMarkerMesh(null);
                    this.pointsEntity.setPointSize(style.getSize());
                    this.pointsEntity.setPointColor(argbColor);
                    break;
                case InstancedMesh:
                    // This assumes an InstancedMesh marker is a MeshSceneMarker; any other class
                    // throws ClassCastException.
                    final MeshSceneMarker marker = (MeshSceneMarker) style;
                    this.pointsEntity.setPointMarkerType(2);
                    this.pointsEntity.setPointMarkerTexture(null);
                    this.pointsEntity.setPointMarkerMesh(marker.getMesh());
                    this.pointsEntity.setPointSize(style.getSize());
                    this.pointsEntity.setPointColor(argbColor);
                    break;
                default:
                    // Any other marker type throws, so adding a marker type needs a new case here.
                    throw new UnsupportedOperationException();
            }
        }
    }

    protected  void updatePoints(PointCloudRenderData data) {
        final int pointCount = data.getPointCount();
        final FloatValues xValues = data.xValues;
        final FloatValues yValues = data.yValues;
        final FloatValues zValues = data.zValues;
        final IntegerValues colorValues = data.colors;
        final FloatValues scaleValues = data.scales;
        // The count is passed separately from the arrays, so the child reads pointCount entries
        // from each. All five arrays must hold at least that many.
        this.pointsEntity.updateMeshes(
                xValues.getItemsArray(),
                yValues.getItemsArray(),
                zValues.getItemsArray(),
                colorValues.getItemsArray(),
                scaleValues.getItemsArray(),
                pointCount);
    }
}
