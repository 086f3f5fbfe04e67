/*
 * Places several column series side by side at each x point. layoutSeries gives each series a slot
 * number at every point where it has a column. It derives a shared column width and spacing from
 * the data point width and widthRatio. It then hands the counts, indices, width and spacing to
 * each series. beforeDraw passes the stored columnWidth to every item, so layoutSeries must run
 * first for the width to be current. The range methods merge the ranges of the individual series.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import java.util.Collection;
import java.util.List;

import o.ChartAxis;
import internal.DefaultDoubleProperty;
import internal.DefaultValueProperty;
import internal.HorizontalStackingHelper;
import internal.RangeMode;
import internal.RenderAssets;
import internal.RenderContext;
import internal.RenderableSeries;
import internal.ValueProperty;
import o.ValueRange;
import o.AppBarLayoutBehavior;
import o.StackedColumnRenderableSeries;
import o.EnumSetSerializer;
import o.NumberSerializersIntegerSerializer;
import o.ResolvableApiException;
import o.GroupedColumnSeries;

public class HorizontallyStackedColumnsCollection
  extends StackedSeriesCollectionBase<GroupedColumnSeries>
{
  /**
   * Written by layoutSeries and read by beforeDraw.
   */
  private float columnWidth;
  /**
   * Default 0.1, read according to spacingMode. With the default Relative mode it is a fraction of
   * the column width.
   */
  protected final ResolvableApiException spacing = new DefaultDoubleProperty(propertyChangeListener, 0.1D);
  protected final ValueProperty<SpacingMode> spacingMode = new DefaultValueProperty<>(propertyChangeListener, SpacingMode.Relative);
  /**
   * The fraction of a data point's width that the whole group of columns may fill.
   */
  protected final ResolvableApiException widthRatio = new DefaultDoubleProperty(propertyChangeListener, 0.8D);
  
  public HorizontallyStackedColumnsCollection()
  {
    super(new HorizontalStackingHelper());
  }
  
  public HorizontallyStackedColumnsCollection(Collection<GroupedColumnSeries> collection)
  {
    super(collection, new HorizontalStackingHelper());
  }
  
  // absolute spacing is used as is, relative spacing is a fraction of the column width
  private float computeSpacing(double columnWidth)
  {
    // Example: spacing 0.1 in Relative mode with a column width of 20 gives 2, while Absolute mode
    // returns 0.1 itself.
    double spacingValue = getSpacing();
    if (getSpacingMode() == SpacingMode.Absolute) {
      return (float)spacingValue;
    }
    return (float)(spacingValue * columnWidth);
  }
  
  // splits the available width between the columns and the gaps between them
  private float computeColumnWidth(float totalWidth)
  {
    double spacingValue = getSpacing();
    int count = getStackedSeries().size();
    double width;
    if (getSpacingMode() == SpacingMode.Absolute) {
      // Here n columns and n - 1 gaps fill the width, so totalWidth = n * w + (n - 1) * s.
      // Example: 64 wide, 3 columns and spacing 2 give (64 - 4) / 3 = 20.
      width = (totalWidth - spacingValue * (count - 1)) / count;
    } else {
      // With relative spacing each gap is s * w, so totalWidth = w * (n + n * s - s). Example: 64
      // wide, 3 columns and spacing 0.1 give 64 / 3.2 = 20, that is 3 * 20 + 2 * 2 = 64.
      width = totalWidth / (count + count * spacingValue - spacingValue);
    }
    return (float)width;
  }
  
  public void setSpacing(double spacing)
  {
    this.spacing.SolveRo(spacing);
  }
  
  @Override
  public void fillXIndexRange(ValueRange<Double> range)
  {
    // The range starts at -0.5. Its end is the value read from the first series minus 0.5. Only
    // series 0 is read, so the list must not be empty.
    range.SolveRo(-0.5D, ((GroupedColumnSeries)getStackedSeries().get(0)).JNIDtsCfgAndr_getPduApiInstallPath().IconCompatParcelizer() - 0.5D);
  }
  
  @Override
  protected void beforeDraw(RenderContext renderContext, RenderAssets assets)
  {
    for (int i = 0; i < size(); i++) {
      get(i).JNIDtsCfgAndr_getApkName(this.columnWidth);
    }
  }
  
  public double getSpacing()
  {
    return this.spacing.JNIDtsCfgAndr_getDtsInstallPath();
  }
  
  @Override
  protected void layoutSeries(ChartAxis xAxis, ChartAxis yAxis)
  {
    List<GroupedColumnSeries> seriesList = getStackedSeries();
    int seriesCount = seriesList.size();
    // Holds one row per series from its items array, where -1 marks a point at which that series
    // has no column.
    int[][] columnIndices = new int[seriesCount][];
    for (int i = 0; i < seriesCount; i++) {
      columnIndices[i] = ((NumberSerializersIntegerSerializer)seriesList.get(i).JNIDtsCfgAndr_getNativeLibPath()).JNIDtsCfgAndr_getNativeLibPath.getItemsArray();
    }
    // pointCount comes from series 0 alone, so every row must have at least that many entries.
    NumberSerializersIntegerSerializer firstData = (NumberSerializersIntegerSerializer)seriesList.get(0).JNIDtsCfgAndr_getNativeLibPath();
    int pointCount = firstData.JNIDtsCfgAndr_getNativeLibPath.size();
    // number of columns placed so far at each point
    int[] columnCounts = new int[pointCount];
    for (int i = 0; i < seriesCount; i++) {
      for (int j = 0; j < pointCount; j++) {
        if (columnIndices[i][j] != -1) {
          // Entries are overwritten in place with the slot order at each point. Example: at one
          // point the values 5, -1 and 7 become 0, -1 and 1, and columnCounts for that point
          // becomes 2.
          columnIndices[i][j] = (columnCounts[j]++);
        }
      }
    }
    for (int i = 0; i < seriesCount; i++)
    {
      RenderableSeries series = seriesList.get(i);
      // Only StackedColumnRenderableSeries items get the next two calls; all other items skip
      // them.
      if ((series instanceof StackedColumnRenderableSeries))
      {
        ((NumberSerializersIntegerSerializer)series.GetApkName()).JNIDtsCfgAndr_getPduApiTracePath();
        EnumSetSerializer.JNIDtsCfgAndr_getDtsInstallPath(series);
      }
    }
    // Example: a data point width of 80 times widthRatio 0.8 gives 64. With three series and
    // relative spacing 0.1, that yields columns 20 wide with gaps of 2. The split assumes every
    // stacked series has a column.
    this.columnWidth = computeColumnWidth((float)(DrawingHelper.getDataPointWidth(firstData.GetSamtecPduApiOptionStr, xAxis.IconCompatParcelizer()) * getWidthRatio()));
    float spacingWidth = computeSpacing(this.columnWidth);
    for (int i = 0; i < seriesCount; i++) {
      // Each series receives the shared per-point counts and its own row of slot indices.
      seriesList.get(i).SolveRo(columnCounts, columnIndices[i], this.columnWidth, spacingWidth);
    }
  }
  
  public final double getWidthRatio()
  {
    return this.widthRatio.JNIDtsCfgAndr_getDtsInstallPath();
  }
  
  public final void setWidthRatio(double widthRatio)
  {
    this.widthRatio.SolveRo(widthRatio);
  }
  
  public void setSpacingMode(SpacingMode spacingMode)
  {
    this.spacingMode.setValue(spacingMode);
  }
  
  public SpacingMode getSpacingMode()
  {
    return this.spacingMode.getValue();
  }
  
  @Override
  public ValueRange JNIDtsCfgAndr_setDtsInstallPath()
  {
    // Only the first series contributes. Its range object goes through DrawingHelper.expandRange
    // with widthRatio and is then returned.
    GroupedColumnSeries firstSeries = (GroupedColumnSeries)getStackedSeries().get(0);
    ValueRange range = firstSeries.JNIDtsCfgAndr_setDtsInstallPath();
    DrawingHelper.expandRange(range, firstSeries.JNIDtsCfgAndr_getPduApiInstallPath().IconCompatParcelizer(), getWidthRatio());
    return range;
  }
  
  @Override
  public ValueRange MediaBrowserCompatItemReceiver()
  {
    AppBarLayoutBehavior combinedRange = new AppBarLayoutBehavior();
    List<GroupedColumnSeries> seriesList = getStackedSeries();
    int count = seriesList.size();
    // Starts from a fresh range and merges in the start and end of each series range that is
    // non-null and passes the JNIDtsCfgAndr_getPduApiTracePath check. An empty list returns the
    // fresh range unchanged.
    for (int i = 0; i < count;)
    {
      ValueRange range = seriesList.get(i).MediaBrowserCompatItemReceiver();
      if ((range != null) && (range.JNIDtsCfgAndr_getPduApiTracePath()))
      {
        double rangeStart = range.JNIDtsCfgAndr_getApkName();
        double rangeEnd = range.SolveRo();
        combinedRange.JNIDtsCfgAndr_getPduApiInstallPath(Double.valueOf(rangeStart), Double.valueOf(rangeEnd));
      }
      i++;
    }
    return combinedRange;
  }
  
  @Override
  public ValueRange JNIDtsCfgAndr_getNativeLibPath(RangeMode rangeMode, boolean flag)
  {
    AppBarLayoutBehavior combinedRange = new AppBarLayoutBehavior();
    List<GroupedColumnSeries> seriesList = getStackedSeries();
    int count = seriesList.size();
    for (int i = 0; i < count;)
    {
      // The same merge as above, except that rangeMode and flag are forwarded to each series.
      ValueRange range = seriesList.get(i).JNIDtsCfgAndr_getNativeLibPath(rangeMode, flag);
      if ((range != null) && (range.JNIDtsCfgAndr_getPduApiTracePath()))
      {
        double rangeStart = range.JNIDtsCfgAndr_getApkName();
        double rangeEnd = range.SolveRo();
        combinedRange.JNIDtsCfgAndr_getPduApiInstallPath(Double.valueOf(rangeStart), Double.valueOf(rangeEnd));
      }
      i++;
    }
    return combinedRange;
  }
}
