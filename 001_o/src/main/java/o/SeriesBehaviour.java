/*
 * Adds series selection to the point-tracking behaviour. A series is usable when it is non-null,
 * passes the source-mode filter and reports itself valid. Matching a series yields its data set's
 * points. Replacing the observed series collection notifies subclasses through onSeriesChanged.
 */
package o;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.core.observable.ObservableCollection;

public abstract class SeriesBehaviour<T extends ChartItem> extends ModifierBehaviour<T> implements SingleMatcher {
   protected static final float DEFAULT_SIZE = 6.0F;
   private ObservableCollection<Series> seriesCollection;
   private SourceMode sourceMode;

   protected SeriesBehaviour(Class<T> resolverClass) {
      super(resolverClass);
      this.sourceMode = SourceMode.AllVisibleSeries;
   }

   private boolean matchesMode(Series series) {
      SourceMode mode = this.getSourceMode();
      boolean matches;
      // AllSeries accepts every series and AllVisibleSeries only visible ones; any other mode
      // rejects all series.
      if (mode != SourceMode.AllSeries && (!series.isVisible() || mode != SourceMode.AllVisibleSeries)) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }

   protected boolean isValidState(ListState state) {
      boolean valid;
      // A state counts only when it is non-empty and its hasItems flag is also set.
      if (!state.isEmpty() && state.hasItems) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public Object matches(Object value) {
      return this.getSeriesData((Series)value);
   }

   protected abstract void onSeriesChanged();

   public final void setSourceMode(SourceMode mode) {
      this.sourceMode = mode;
   }

   public final void setSeriesCollection(ObservableCollection<Series> collection) {
      // Passing the same instance again is ignored, so onSeriesChanged fires only on a real
      // change, including to or from null.
      if (this.seriesCollection != collection) {
         this.seriesCollection = collection;
         this.onSeriesChanged();
      }

   }

   protected boolean isSeriesValid(Series series) {
      boolean valid;
      if (series != null && this.matchesMode(series) && series.isValid()) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public final ObservableCollection<Series> getSeriesCollection() {
      return this.seriesCollection;
   }

   public final SourceMode getSourceMode() {
      return this.sourceMode;
   }

   public PointList getSeriesData(Series series) {
      return series.getDataSet().getPoints();
   }
}
