/*
 * A 3D waterfall series whose properties each report changes to one of three base listeners: data
 * change for row count, shader change for clip mode, and invalidate for the rest. The
 * updateRenderPassData override copies the Y grid, builds evenly spaced X coordinates and records
 * the Y range and grid sizes in WaterfallRenderPassData. Selected slices are kept as slice indices
 * in the current render pass data, and selection changes invalidate the series. Only
 * WaterfallDataSeries is accepted, and devices without vertex texture support fail the
 * compatibility check.
 */
package o;
import charting.HitTestInfo;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;

import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallClipMode;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

public class WaterfallSeries extends BaseSeries3D {
   /**
    * Defaults to -1 and, unlike the styling properties, goes through the data change listener;
    * getSeriesRowCount returns it.
    */
   protected final IntProperty rowCount = new SimpleIntProperty(this.dataChangeListener, -1);
   protected final FloatProperty scale = new SimpleFloatProperty(this.invalidateListener, 1.0F);
   protected final FloatProperty offset = new SimpleFloatProperty(this.invalidateListener, 0.0F);
   /**
    * Defaults to a solid brush built from -1, while the other brushes default to null.
    */
   protected final ObjectProperty<BrushStyle> dataLabels = new SimpleObjectProperty<>(this.invalidateListener, new SolidBrushStyle(-1));
   protected final ObjectProperty<BrushStyle> fillBrush = new SimpleObjectProperty<>(this.invalidateListener, null);
   protected final ObjectProperty<BrushStyle> strokeBrush = new SimpleObjectProperty<>(this.invalidateListener, null);
   /**
    * The shader listener is used here, so a new clip mode takes a different path than a brush
    * change.
    */
   protected final ObjectProperty<WaterfallClipMode> clipMode = new SimpleObjectProperty<>(this.shaderChangeListener, WaterfallClipMode.None);
   protected final ObjectProperty<BrushStyle> yAxisId = new SimpleObjectProperty<>(this.invalidateListener, null);
   protected final ObjectProperty<BrushStyle> pointMarker = new SimpleObjectProperty<>(this.invalidateListener, null);

   /**
    * Installs a WaterfallSeriesInfoProvider for whichever render data and hit provider are passed.
    */
   protected WaterfallSeries(WaterfallRenderPassData renderPassData, HitProvider hitProvider) {
      super(renderPassData, hitProvider);
      setSeriesInfoProvider(new WaterfallSeriesInfoProvider());
   }

   // Copies the Y values and builds evenly spaced X coordinates from the series start and step.
   private static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> void updateSeries(WaterfallRenderPassData renderPassData, WaterfallDataSeries<TX, TY, TZ> dataSeries) {
      int xSize = dataSeries.getXSize();
      int zSize = dataSeries.getZSize();
      int valuesCount = dataSeries.getYCount();
      ValuesList sourceValues = dataSeries.getYValues();
      DoubleValues yValues = renderPassData.yValues;
      int index = 0;
      // Copies getYCount values to the start of the render buffer.
      sourceValues.copyTo(yValues, 0, valuesCount);
      DoubleValues xValues = renderPassData.xValues;
      // The size is set before the backing array is read, because the loop writes xSize entries
      // into it.
      xValues.setSize(xSize);
      ValueMath xMath = dataSeries.getXMath();
      double xStep = xMath.toDouble(dataSeries.getXStep());
      double[] xItems = xValues.getItemsArray();
      double x = xMath.toDouble(dataSeries.getXStart());

      // X is accumulated by repeated addition. For example, start 10, step 0.5 and size 4 give 10,
      // 10.5, 11 and 11.5.
      for(; index < xSize; ++index) {
         xItems[index] = x;
         x += xStep;
      }

      ValueMath yMath = dataSeries.getYMath();
      ValueRange yRange = dataSeries.getYRange();
      // The range limits are converted with the Y math of the series, matching the copied values.
      renderPassData.yMin = yMath.toDouble(yRange.getMin());
      renderPassData.yMax = yMath.toDouble(yRange.getMax());
      renderPassData.xSize = xSize;
      renderPassData.zSize = zSize;
   }

   /**
    * Each setter writes its property, and that property's listener decides whether data, shaders
    * or just the picture is refreshed.
    */
   public final void setRowCount(int rowCount) {
      this.rowCount.setValue(rowCount);
   }

   public final void setStrokeBrush(BrushStyle brush) {
      this.strokeBrush.setValue(brush);
   }

   public final int getRowCount() {
      return this.rowCount.getValue();
   }

   public final void setYAxisId(BrushStyle brush) {
      this.yAxisId.setValue(brush);
   }

   public final void setScale(float scale) {
      this.scale.setValue(scale);
   }

   @Override
   protected void updateRenderPassData(RenderPassData renderPassData, DataSeries3D<?, ?, ?> dataSeries, int flags) {
      // The casts rely on the series being a WaterfallDataSeries, the only type isValidDataSeries
      // accepts.
      updateSeries((WaterfallRenderPassData)renderPassData, (WaterfallDataSeries)dataSeries);
   }

   public final void setPointMarker(BrushStyle brush) {
      this.pointMarker.setValue(brush);
   }

   @Override
   protected boolean isValidDataSeries(DataSeries3D dataSeries) {
      return dataSeries instanceof WaterfallDataSeries;
   }

   public final void setOffset(float offset) {
      this.offset.setValue(offset);
   }

   public final void setClipMode(WaterfallClipMode clipMode) {
      this.clipMode.setValue(clipMode);
   }

   public final void setDataLabels(BrushStyle brush) {
      this.dataLabels.setValue(brush);
   }

   @Override
   public void setSliceSelected(boolean selected, HitTestInfo hitTestInfo) {
      // Looks for an exact match among the first size entries. Selecting adds the index only when
      // it is absent and deselecting removes it only when present, and only a real change
      // invalidates. For example, with [2, 5], selecting 5 does nothing and deselecting 2 leaves
      // [5].
      IntegerValues selectedSlices = ((WaterfallRenderPassData)this.getCurrentRenderPassData()).selectedSlices;
      int[] items = selectedSlices.getItemsArray();
      int size = selectedSlices.size();
      int sliceIndex = hitTestInfo.sliceIndex;
      int foundIndex = SciListUtil.getInstance().find(items, 0, size, false, sliceIndex, SearchMode.Exact);
      if (selected) {
         if (foundIndex == -1) {
            selectedSlices.add(sliceIndex);
            this.invalidate();
         }
      } else if (foundIndex != -1) {
         selectedSlices.remove(foundIndex);
         this.invalidate();
      }

   }

   public final void setFillBrush(BrushStyle brush) {
      this.fillBrush.setValue(brush);
   }

   @Override
   protected boolean checkCompatibility(CompatibilityCheck check) {
      // Reports the missing vertex texture support and stops before the base checks run.
      if (!check.supportsVertexTextures) {
         check.reportError("Device does not support vertex textures.");
         return false;
      } else {
         return super.checkCompatibility(check);
      }
   }

   public final BrushStyle getYAxisId() {
      return this.yAxisId.getValue();
   }

   public final BrushStyle getFillBrush() {
      return this.fillBrush.getValue();
   }

   public final BrushStyle getStrokeBrush() {
      return this.strokeBrush.getValue();
   }

   public final BrushStyle getPointMarker() {
      return this.pointMarker.getValue();
   }

   @Override
   public int getSeriesRowCount() {
      return this.getRowCount();
   }

   public final float getScale() {
      return this.scale.getValue();
   }

   /**
    * Empties the selection and invalidates even if nothing was selected.
    */
   @Override
   public void clearSelection() {
      ((WaterfallRenderPassData)this.getCurrentRenderPassData()).selectedSlices.clear();
      this.invalidate();
   }

   public final BrushStyle getDataLabels() {
      return this.dataLabels.getValue();
   }

   public final float getOffset() {
      return this.offset.getValue();
   }

   public final WaterfallClipMode getClipMode() {
      return this.clipMode.getValue();
   }

   /**
    * Flips membership of the hit slice and always invalidates. For example, [3] becomes [] after
    * toggling 3, then [7] after toggling 7.
    */
   @Override
   public void toggleSliceSelection(HitTestInfo hitTestInfo) {
      IntegerValues selectedSlices = ((WaterfallRenderPassData)this.getCurrentRenderPassData()).selectedSlices;
      int[] items = selectedSlices.getItemsArray();
      int size = selectedSlices.size();
      int sliceIndex = hitTestInfo.sliceIndex;
      int foundIndex = SciListUtil.getInstance().find(items, 0, size, false, sliceIndex, SearchMode.Exact);
      if (foundIndex == -1) {
         selectedSlices.add(sliceIndex);
      } else {
         selectedSlices.remove(foundIndex);
      }

      this.invalidate();
   }

   /**
    * Starts with fresh render data and a WaterfallHitProvider.
    */
   public WaterfallSeries() {
      this(new WaterfallRenderPassData(), new WaterfallHitProvider());
   }

   /**
    * Leaves the draw hook empty, so this class issues no drawing calls of its own.
    */
   @Override
   protected void internalDraw(RenderPassData renderPassData, RenderContext renderContext) {
   }
}
