package com.ixvevio.charting.visuals.renderableSeries;

import java.util.List;

import internal.DefaultDoubleProperty;
import internal.RenderAssets;
import internal.RenderContext;
import o.ClassSerializer;
import o.NumberSerializersIntegerSerializer;
import o.RawSerializer;
import o.ResolvableApiException;
import o.UnwrappingBeanPropertyWriter1;

/**
 * One slot in a horizontal stack, made of vertically stacked series. Layout values it receives are
 * forwarded unchanged to every child.
 */
public class VerticallyStackedColumnsCollection
  extends VerticallyStackedSeriesCollection<ClassSerializer>
  implements UnwrappingBeanPropertyWriter1
{
  protected final ResolvableApiException widthRatio = new DefaultDoubleProperty(propertyChangeListener, 0.8D);
  
  /**
   * All children receive the same counts, indices and sizes, so they share one slot.
   */
  @Override
  public void SolveRo(int[] columnCounts, int[] columnIndices, float columnWidth, float spacing)
  {
    List<ClassSerializer> seriesList = getStackedSeries();
    for (int i = 0; i < seriesList.size(); i++) {
      ((UnwrappingBeanPropertyWriter1)seriesList.get(i)).SolveRo(columnCounts, columnIndices, columnWidth, spacing);
    }
  }
  
  public final void setWidthRatio(double widthRatio)
  {
    this.widthRatio.SolveRo(widthRatio);
  }
  
  @Override
  public void JNIDtsCfgAndr_getApkName(float columnWidth)
  {
    List<ClassSerializer> seriesList = getStackedSeries();
    for (int i = 0; i < seriesList.size(); i++) {
      ((UnwrappingBeanPropertyWriter1)seriesList.get(i)).JNIDtsCfgAndr_getApkName(columnWidth);
    }
  }
  
  @Override
  protected final void applyIndices(int[] indices)
  {
    List<ClassSerializer> seriesList = getStackedSeries();
    int count = seriesList.size();
    for (int i = 0; i < count; i++) {
      ((NumberSerializersIntegerSerializer)seriesList.get(i).GetApkName()).SolveRo(indices);
    }
  }
  
  @Override
  protected void beforeDraw(RenderContext renderContext, RenderAssets assets)
  {
    // With no data, the width is left as it was. Otherwise it is the data point width times
    // widthRatio, for example 50 × 0.8 = 40.
    RawSerializer data = (NumberSerializersIntegerSerializer)JNIDtsCfgAndr_getNativeLibPath();
    if (data != null) {
      JNIDtsCfgAndr_getApkName((float)(DrawingHelper.getDataPointWidth(data.GetSamtecPduApiOptionStr, read().IconCompatParcelizer()) * getWidthRatio()));
    }
  }
  
  public final double getWidthRatio()
  {
    return this.widthRatio.JNIDtsCfgAndr_getDtsInstallPath();
  }
}
