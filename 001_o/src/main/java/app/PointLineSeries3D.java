/*
 * Renders a 3D point-and-line series by forwarding render-pass data and series options to one
 * native scene entity, added as a child in the constructor. The base class drives the update
 * hooks; each hook casts the pass data to PointLineRenderPassData, the class handed to the base
 * constructor, and delegates to a protected method that subclasses can override. Entity id,
 * material and visibility changes are mirrored onto the native entity after the base class handles
 * them.
 */
package app;
import charting.PointMarker;
import o.RenderPassData;

import com.ixvevio.charting3d.interop.SCRTPointLine3DSceneEntity;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class PointLineSeries3D
  extends SeriesSceneEntityBase
{
  /**
   * Single native entity that holds both line and point geometry; all render settings end up here.
   */
  private final SCRTPointLine3DSceneEntity sceneEntity = new SCRTPointLine3DSceneEntity();
  
  public PointLineSeries3D()
  {
    super(PointLineRenderPassData.class);
    addChildEntityInternal(sceneEntity);
  }
  
  @Override
  protected void onUpdatePointMarker(RenderPassData node)
  {
    PointLineRenderPassData data = (PointLineRenderPassData)node;
    updatePointMarker(data);
  }
  
  @Override
  protected void onVisibilityChanged(boolean visible)
  {
    super.onVisibilityChanged(visible);
    sceneEntity.setVisible(visible);
  }
  
  @Override
  protected void onUpdateMeshes(RenderPassData node)
  {
    PointLineRenderPassData data = (PointLineRenderPassData)node;
    updateMeshes(data);
  }
  
  @Override
  protected void onUpdateData(RenderPassData node)
  {
    PointLineRenderPassData data = (PointLineRenderPassData)node;
    // The base data update runs only when there is at least one point.
    applyBaseIfLarge(data);
  }
  
  @Override
  public void setEntityId(int entityId)
  {
    super.setEntityId(entityId);
    sceneEntity.setEntityId(entityId);
    // The line and point sub-entities get the same id, so all three report one id.
    sceneEntity.getLineEntity().setEntityId(entityId);
    sceneEntity.getPointEntity().setEntityId(entityId);
  }
  
  @Override
  public void setMaterial(TSRMaterial material)
  {
    super.setMaterial(material);
    sceneEntity.setMaterial(material);
  }
  
  protected void applyBaseIfLarge(PointLineRenderPassData data)
  {
    if (data.getPointsCount() > 0) {
      super.onUpdateData(data);
    }
  }
  
  protected void updateMeshes(PointLineRenderPassData data)
  {
    // Stroke thickness, antialiasing and strip mode are read from the current series options on
    // every mesh update.
    PointLineSeriesOptions options = (PointLineSeriesOptions)series;
    sceneEntity.setLineStrokeThickness(options.getStrokeThickness());
    sceneEntity.setIsLineAntialiased(options.isAntialiased());
    sceneEntity.setIsLineStrips(options.isLineStrips());
    int count = data.getPointsCount();
    FloatValues xValues = data.xValues;
    FloatValues yValues = data.yValues;
    FloatValues zValues = data.zValues;
    IntegerValues colors = data.colors;
    FloatValues scales = data.scales;
    IntegerValues secondaryColors = data.secondaryColors;
    sceneEntity.updateMeshes(xValues.getItemsArray(), yValues.getItemsArray(), zValues.getItemsArray(), colors.getItemsArray(), secondaryColors.getItemsArray(), scales.getItemsArray(), count);
  }
  
  protected void updatePointMarker(PointLineRenderPassData data)
  {
    PointLineSeriesOptions options = (PointLineSeriesOptions)series;
    PointMarker marker = options.getPointMarker();
    // A null marker leaves the previous marker settings on the entity unchanged.
    if (marker != null) {
      // Each case sets type code, texture, mesh and size together, so no setting from an earlier
      // marker type stays behind; the marker is cast to the subclass matching its type, and any
      // other type throws UnsupportedOperationException.
      switch (marker.markerType)
      {
      default: 
        throw new UnsupportedOperationException();
      case Pixel: 
        sceneEntity.setPointMarkerType(0);
        sceneEntity.setPointMarkerTexture(null);
        sceneEntity.setPointMarkerMesh(null);
        // Pixel markers use a size of zero instead of the marker's own size.
        sceneEntity.setPointSize(0.0F);
        break;
      case InstancedMesh: 
        sceneEntity.setPointMarkerType(2);
        sceneEntity.setPointMarkerTexture(null);
        sceneEntity.setPointMarkerMesh(((MeshPointMarker)marker).getMesh());
        sceneEntity.setPointSize(marker.getSize());
        break;
      case TexturedQuad: 
        sceneEntity.setPointMarkerType(1);
        sceneEntity.setPointMarkerTexture(((TexturePointMarker)marker).getTexture().texture);
        sceneEntity.setPointMarkerMesh(null);
        sceneEntity.setPointSize(marker.getSize());
      }
    }
  }
}
