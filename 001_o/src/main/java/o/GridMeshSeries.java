/*
 * Renderable series that feeds IndexedSeriesData into a grid mesh entity it holds as a child. The
 * base class calls internalUpdateRanges and internalUpdateMesh with a LinkedNode. That node is
 * cast to IndexedSeriesData, the class given to the super constructor. Visibility, entity id and
 * material go to the base class first and are then copied onto the mesh. Range updates convert
 * data and visible extents into axis coordinates through the series data's calculators.
 */
package o;

import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.core.model.FloatValues;

public class GridMeshSeries extends o.JSONWrappedObject{
  /**
   * Created once and registered as a child in the constructor. The overrides below keep its
   * visibility, id and material in step with the series.
   */
  private final com.ixvevio.charting3d.interop.SCRTGridMeshEntity gridMesh = new com.ixvevio.charting3d.interop.SCRTGridMeshEntity();
  private final o.GridDrawingHelper transformer = new o.GridDrawingHelper();

  /**
   * The same three range objects are filled twice in updateRanges. They are passed to setMeshRange
   * first and then reassigned for setVisibleRange.
   */
  private final com.ixvevio.charting3d.interop.SCRTAxisRange xRange = new com.ixvevio.charting3d.interop.SCRTAxisRange();
  private final com.ixvevio.charting3d.interop.SCRTAxisRange yRange = new com.ixvevio.charting3d.interop.SCRTAxisRange();
  private final com.ixvevio.charting3d.interop.SCRTAxisRange zRange = new com.ixvevio.charting3d.interop.SCRTAxisRange();

  public GridMeshSeries() {
    super(IndexedSeriesData.class);

    addChildEntityInternal(gridMesh);
  }

  @Override
  protected void internalUpdateRanges(o.LinkedNode node) {
    updateRanges((IndexedSeriesData) node);
  }

  @Override
  protected void onVisibilityChanged(boolean isVisible) {
    super.onVisibilityChanged(isVisible);

    gridMesh.setVisible(isVisible);
  }

  @Override
  protected void internalUpdateMesh(o.LinkedNode node) {
    updateMesh((IndexedSeriesData) node);
  }

  @Override
  public void setEntityId(int entityId) {
    super.setEntityId(entityId);

    gridMesh.setEntityId(entityId);
  }

  @Override
  public void setMaterial(TSRMaterial material) {
    super.setMaterial(material);

    gridMesh.setMaterial(material);
  }

  protected void updateMesh(IndexedSeriesData seriesData) {
    FloatValues positionCoords = seriesData.coordinates;

    int[] indeciesArray = seriesData.indices.getItemsArray();

    // An empty index array is passed on as null, not as a zero-length array.
    if (indeciesArray.length == 0) {
      indeciesArray = null;
    }

    // The grid dimensions xSize and zSize and the data version go with the coordinates. The second
    // argument is always null here.
    gridMesh.updateMeshes(
      positionCoords.getItemsArray(),
      null,
      indeciesArray,
      seriesData.xSize,
      seriesData.zSize,
      seriesData.version);
  }

  protected void updateRanges(IndexedSeriesData seriesData) {
    // The series must be a SurfaceMeshSeries, or this cast throws ClassCastException.
    o.SurfaceMeshSeries seriesInfo = (o.SurfaceMeshSeries)renderableSeries;
    // The transformer is updated first, so the gridDrawingProperties set next reflect the current
    // scale and drawing style.
    transformer.update(seriesInfo, seriesInfo.read(), seriesInfo.scale(), seriesInfo.getDrawingStyle());

    gridMesh.setGridDrawingProperties(transformer.gridDrawingProperties);

    o.VboRangeInfo vboRangeInfo = seriesInfo.getVboRangeInfo();

    o.ValueRange xDataRange = vboRangeInfo.getXRange();
    o.ValueRange zDataRange = vboRangeInfo.getZRange();

    o.IAxis3DCoordinateCalculatorEx xCoordinateCalculator = seriesData.getXCalculator();
    o.IAxis3DCoordinateCalculatorEx yCoordinateCalculator = seriesData.getYCalculator();
    o.IAxis3DCoordinateCalculatorEx zCoordinateCalculator = seriesData.getZCalculator();

    // mesh range from the series data
    float xMinCoord = xCoordinateCalculator.getCoordinate(xDataRange.getMin());
    float xMaxCoord = xCoordinateCalculator.getCoordinate(xDataRange.getMax());

    // X and Z data extents come from the VBO range info, while Y uses the series' own min and max.
    float yMinCoord = yCoordinateCalculator.getCoordinate(seriesInfo.getMinY());
    float yMaxCoord = yCoordinateCalculator.getCoordinate(seriesInfo.getMaxY());

    float zMinCoord = zCoordinateCalculator.getCoordinate(zDataRange.getMin());
    float zMaxCoord = zCoordinateCalculator.getCoordinate(zDataRange.getMax());

    // The third argument is the extent, max minus min. For example, coordinates 10 and 250 give
    // 240.
    xRange.assign(xMinCoord, xMaxCoord, xMaxCoord - xMinCoord);
    yRange.assign(yMinCoord, yMaxCoord, yMaxCoord - yMinCoord);
    zRange.assign(zMinCoord, zMaxCoord, zMaxCoord - zMinCoord);

    gridMesh.setMeshRange(xRange, yRange, zRange);

    // visible range from the axes
    xMinCoord = xCoordinateCalculator.getCoordinate(xCoordinateCalculator.getVisibleMin());
    xMaxCoord = xCoordinateCalculator.getCoordinate(xCoordinateCalculator.getVisibleMax());

    yMinCoord = yCoordinateCalculator.getCoordinate(yCoordinateCalculator.getVisibleMin());
    yMaxCoord = yCoordinateCalculator.getCoordinate(yCoordinateCalculator.getVisibleMax());

    zMinCoord = zCoordinateCalculator.getCoordinate(zCoordinateCalculator.getVisibleMin());
    zMaxCoord = zCoordinateCalculator.getCoordinate(zCoordinateCalculator.getVisibleMax());

    xRange.assign(xMinCoord, xMaxCoord, xMaxCoord - xMinCoord);
    yRange.assign(yMinCoord, yMaxCoord, yMaxCoord - yMinCoord);
    zRange.assign(zMinCoord, zMaxCoord, zMaxCoord - zMinCoord);

    // These are the visible-axis values that overwrote the mesh-range values in the same objects.
    gridMesh.setVisibleRange(xRange, yRange, zRange);

    float heightmapOffset = seriesInfo.getHeightmapOffset();

    // Scale and offset both come from the series, so changing either there changes the rendered
    // height.
    gridMesh.setHeightmapScaleOffset(seriesInfo.getHeightmapScale(), heightmapOffset);

    gridMesh.setTexture(seriesInfo.write().texture);
  }
}
