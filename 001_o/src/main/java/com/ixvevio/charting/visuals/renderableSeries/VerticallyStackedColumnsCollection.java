/*
 * A vertical stack of column series that itself acts as one GroupedColumnSeries inside a
 * side-by-side grouping. layoutItems and setScale pass the same arguments to every series in the
 * stack, so all of them share one slot and one width. beforeDraw derives that width from the first
 * series's render pass data.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import java.util.List;

import o.StackedColumnRenderableSeries;
import o.ObservableProperty;
import o.RenderContext;
import o.RenderParams;
import o.SeriesRenderPassData;
import o.SimpleObservableProperty;
import o.GroupedColumnSeries;

public class VerticallyStackedColumnsCollection
  extends VerticallyStackedSeriesCollection<StackedColumnRenderableSeries>
  implements GroupedColumnSeries
{
  /**
   * The fraction of the data point width that the stack's columns fill, 0.8 by default.
   */
  protected final ObservableProperty<Double> widthRatio = new SimpleObservableProperty<>(propertyNotifier, 0.8D);
  
  @Override
  public void layoutItems(int[] columnCounts, int[] columnIndices, float columnWidth, float spacing)
  {
    List<StackedColumnRenderableSeries> seriesList = getSeries();
    for (int i = 0; i < seriesList.size(); i++) {
      ((GroupedColumnSeries)seriesList.get(i)).layoutItems(columnCounts, columnIndices, columnWidth, spacing);
    }
  }
  
  public final void setWidthRatio(double widthRatio)
  {
    this.widthRatio.setValue(widthRatio);
  }
  
  @Override
  public void setScale(float columnWidth)
  {
    List<StackedColumnRenderableSeries> seriesList = getSeries();
    for (int i = 0; i < seriesList.size(); i++) {
      ((GroupedColumnSeries)seriesList.get(i)).setScale(columnWidth);
    }
  }
  
  @Override
  protected final void applyIndices(int[] indices)
  {
    List<StackedColumnRenderableSeries> seriesList = getSeries();
    int count = seriesList.size();
    for (int i = 0; i < count; i++) {
      seriesList.get(i).setInvalidIndices(indices);
    }
  }
  
  @Override
  protected void beforeDraw(RenderContext renderContext, RenderParams assets)
  {
    List<StackedColumnRenderableSeries> seriesList = getSeries();
    // With an empty list, null data or invalid data, setScale is skipped and each series keeps its
    // earlier width.
    SeriesRenderPassData data = seriesList.isEmpty() ? null : seriesList.get(0).getKeySerializer();
    if (data != null && data.isValid()) {
      // Example: a data point width of 50 times 0.8 gives 40 for every series in the stack.
      setScale((float)(DrawingHelper.getDataPointWidth(data.xCoords, data.getXCalculator().getSize()) * getWidthRatio()));
    }
  }
  
  public final double getWidthRatio()
  {
    return this.widthRatio.getValue();
  }
}
