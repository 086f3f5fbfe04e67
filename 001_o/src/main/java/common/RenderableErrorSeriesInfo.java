/*
 * After the base update, fills the inherited error values from the series' data at seriesKey and
 * sets pairs from the numeric series at the context index.
 */
package common;
import o.SeriesData;

public class RenderableErrorSeriesInfo extends ErrorSeriesInfo<RenderableSeries> {
   public RenderableErrorSeriesInfo(RenderableSeries series) {
      super(series);
   }

   @Override
   public void updateFrom(RenderContext context, boolean force) {
      super.updateFrom(context, force);
      SeriesData data = (SeriesData)this.series.getDataSeries();
      if(data != null) {
         // The four value lists map to fields in this fixed order: X to xLow, Y to xHigh, Z to
         // yHigh and W to yLow.
         this.xLow = (Comparable)data.getXValues().get(this.seriesKey);
         this.xHigh = (Comparable)data.getYValues().get(this.seriesKey);
         this.yHigh = (Comparable)data.getZValues().get(this.seriesKey);
         this.yLow = (Comparable)data.getWValues().get(this.seriesKey);
         NumericSeries numeric = (NumericSeries)this.series.getSeriesData();
         // A reversed series swaps the pair so that y comes first.
         if(numeric.isReversed()) {
            this.pairs.set(numeric.ys.get(context.index), numeric.xs.get(context.index));
         } else {
            this.pairs.set(numeric.xs.get(context.index), numeric.ys.get(context.index));
         }
      }

   }
}
