/*
 * Holds the low and high error values in x and y for one series point, on top of SeriesHolder, and
 * returns each one as text through formatValue. clear resets all four values to null along with
 * the base state.
 */
package common;

public class ErrorSeriesInfo<TRenderableSeries extends SeriesBase> extends SeriesHolder<TRenderableSeries> {
   public Comparable<?> xHigh;
   public Comparable<?> xLow;
   public Comparable<?> yHigh;
   public Comparable<?> yLow;

   public ErrorSeriesInfo(TRenderableSeries series) {
      super(series);
   }

   @Override
   public void clear() {
      super.clear();
      this.xLow = null;
      this.xHigh = null;
      this.yHigh = null;
      this.yLow = null;
   }

   public final CharSequence getXHigh() {
      return this.formatValue(this.xHigh);
   }

   public final CharSequence getXLow() {
      return this.formatValue(this.xLow);
   }

   public final CharSequence getYHigh() {
      return this.formatValue(this.yHigh);
   }

   public final CharSequence getYLow() {
      return this.formatValue(this.yLow);
   }
}
