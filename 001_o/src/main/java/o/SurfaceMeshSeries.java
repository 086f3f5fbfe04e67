/*
 * Renders a surface mesh chart series whose settings live in stored properties registered with the
 * superclass's property owner. When a node is refreshed, updateMeshData casts it to
 * SurfaceMeshData and fills it with x, y and z values plus grid dimensions from the data series.
 * applyStyle then copies the series style and the chosen mesh resolution into the same node. The
 * getters and setters only read and write the stored properties.
 */
package o;

import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.MeshResolution;

public class SurfaceMeshSeries
extends SeriesRenderer {
  /**
   * Defaults are flag true, offset 0.0, scale 1.0, resolution x1, opacity 1.0 and thickness 0.0.
   * Superclass fields are set before these initialisers run, so propertyOwner is available here.
   */
  protected final ApiException flag = new StoredBooleanProperty(this.propertyOwner, true);
  protected final ResolvableApiException offset = new StoredDoubleProperty(this.propertyOwner, 0.0);
  protected final ResolvableApiException scale = new StoredDoubleProperty(this.propertyOwner, 1.0);
  protected final ValueProperty<MeshResolution> meshResolution = new StoredValueProperty<MeshResolution>(this.propertyOwner, MeshResolution.x1);
  protected final Scope opacity = new StoredFloatProperty(this.propertyOwner, 1.0f);
  protected final Scope thickness = new StoredFloatProperty(this.propertyOwner, 0.0f);

  /**
   * Builds a fresh SurfaceMeshData node and SurfaceMeshDrawer; the protected constructor lets a
   * subclass pass its own node and drawer instead.
   */
  public SurfaceMeshSeries() {
    this(new SurfaceMeshData(), new SurfaceMeshDrawer());
  }

  protected SurfaceMeshSeries(SurfaceMeshData meshData, JSONPObject drawer) {
    super(meshData, drawer);
  }

  /**
   * Takes one count from the series and passes it, with offset 0, to the copyTo of each of the
   * three value buffers, so the x, y and z arrays of meshData are filled with the same number of
   * values.
   */
  protected static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> void copyValues(SurfaceMeshData meshData, ArrayBuildersBooleanBuilder<TX, TY, TZ> dataSeries) {
    ValueBuffer xValues = dataSeries.JNIDtsCfgAndr_setPduApiTracePath();
    ValueBuffer yValues = dataSeries.JNIDtsCfgAndr_setNativeLibPath();
    ValueBuffer zValues = dataSeries.GetNativeLibPath();
    int count = dataSeries.IconCompatParcelizer();
    xValues.copyTo(meshData.xValues, 0, count);
    yValues.copyTo(meshData.yValues, 0, count);
    zValues.copyTo(meshData.zValues, 0, count);
  }

  public final double getOffset() {
    return this.offset.JNIDtsCfgAndr_getDtsInstallPath();
  }

  public final MeshResolution getMeshResolution() {
    return this.meshResolution.getValue();
  }

  public final float getOpacity() {
    return this.opacity.JNIDtsCfgAndr_getPduApiInstallPath();
  }

  public final double getScale() {
    return this.scale.JNIDtsCfgAndr_getDtsInstallPath();
  }

  public final void setThickness(float value) {
    this.thickness.JNIDtsCfgAndr_getApkName(value);
  }

  public final void setOffset(double value) {
    this.offset.SolveRo(value);
  }

  @Override
  protected void updateMeshData(LinkedNode linkedNode, SeriesData<?, ?, ?> seriesData, int index) {
    // These casts succeed only for nodes of type SurfaceMeshData and series that
    // isSupportedDataSeries accepts; anything else throws ClassCastException.
    SurfaceMeshData meshData = (SurfaceMeshData)linkedNode;
    ArrayBuildersBooleanBuilder dataSeries = (ArrayBuildersBooleanBuilder)seriesData;
    SurfaceMeshSeries.copyValues(meshData, dataSeries);
    // Grid dimensions are written after the values, so the node's width and height describe the
    // arrays that were just filled.
    meshData.gridWidth = dataSeries.JNIDtsCfgAndr_setApkName();
    meshData.gridHeight = dataSeries.GetApkName();
  }

  @Override
  protected boolean isSupportedDataSeries(SeriesData seriesData) {
    return seriesData instanceof ArrayBuildersBooleanBuilder;
  }

  public final void setMeshResolution(MeshResolution resolution) {
    this.meshResolution.setValue(resolution);
  }

  public final void setScale(double value) {
    this.scale.SolveRo(value);
  }

  @Override
  protected void applyStyle(LinkedNode linkedNode, RenderPassContext context) {
    // The style is copied first, then the resolution value carried by the current MeshResolution;
    // a resolution changed through setMeshResolution reaches the node the next time applyStyle
    // runs.
    SurfaceMeshData meshData = (SurfaceMeshData)linkedNode;
    SeriesStyleHelper.applyTo(this.getSeriesStyle(), meshData.seriesStyle);
    meshData.resolution = this.getMeshResolution().JNIDtsCfgAndr_getNativeLibPath;
  }

  public final void setFlag(boolean value) {
    this.flag.SolveRo(value);
  }

  public final void setOpacity(float value) {
    this.opacity.JNIDtsCfgAndr_getApkName(value);
  }

  public final boolean getFlag() {
    return this.flag.JNIDtsCfgAndr_getNativeLibPath();
  }

  public final float getThickness() {
    return this.thickness.JNIDtsCfgAndr_getPduApiInstallPath();
  }
}
