/*
 * Toggles and clears item selection on a chart in response to taps and long presses. A single tap
 * stores the touch point, runs hitTest with the hit radius, then walks the series in list order
 * and toggles the first item whose hit result passes shouldSelect. A long press clears the
 * selected flag on every series and on each of its items. Setting a new surface, or a collection
 * change whose JNIDtsCfgAndr_getApkName result is non-empty, walks every item and gives it the
 * surface as parent where allowed. touchPoint and hitInfo are reused across calls rather than
 * allocated per event.
 */
package o;
import charting.HitTestInfo;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;

public class SelectionModifier extends  ModifierBase {
	private final PointF touchPoint = new PointF(Float.NaN, Float.NaN);
	private final HitTestInfo hitInfo = new HitTestInfo();
	private ChartSurface	surface;

	// The mapper is only constructed here; the instance is not kept.
	static
	{
		new Mapper()
		{
			@Override
			public Object map(Object input) {
				return getSeriesType((Series) input);
			}	
			
			public SeriesType getSeriesType(Series series)
			{
				return series.getDataSeries().getType();
			}
		};
	}
	
	/**
	 * Despite walking every point, this only calls attachSurface on each item; it changes no
	 * selected flag.
	 */
	private void deselectAllItems()
	{
		SeriesCollection seriesCollection = getSeriesCollection();
		
		if (seriesCollection != null)
		{
			for(Series series :  seriesCollection.getSeries())
			{
				for(Item item : series.getPoints())
				{
					attachSurface(item);
				}
			}
		}
	}
	
	protected void selectItemAt(PointF point)
	{
		SeriesCollection seriesCollection = getSeriesCollection();

		if (seriesCollection != null)
		{
			ObservableCollection<Series> list = seriesCollection.getSeriesList();
			
			if (list != null)
			{
				for (int i = 0; i < list.size(); i++)
				{
					Series currSeries = list.get(i);
					// hitInfo is overwritten for each series, so shouldSelect sees only the
					// current series' result.
					currSeries.hitTest(hitInfo, point.x, point.y);
					
					boolean s = shouldSelect(this.hitInfo);
						
					if (s) {
						int index =  hitInfo.index;
						ObservableCollection<?> items = currSeries.getItems();
						
						if (items != null)
						{
							Item item = (Item)items.get(index);				
							item.setSelected(!item.isSelected());
							// Returning here means one tap toggles at most one item, in the first
							// series that qualifies.
							return;
						}
					}
				}
			}
		}
	}
	
	public final void setSurface(ChartSurface surface)
	{
		// Re-setting the same surface skips the full item walk.
		if (this.surface == surface)
			return;

		this.surface = surface;
		deselectAllItems();
	}

	@Override
	public void onCollectionChanged(CollectionChangedEventArgs<Item> sender) {
		super.onCollectionChanged(sender);
		
		if (!CollectionUtils.isNullOrEmpty(sender.JNIDtsCfgAndr_getApkName()))
		{
			deselectAllItems();
		}
	}
	
	protected boolean shouldSelect(HitTestInfo hitTestInfo) {
		// Selection happens only when the point is nearby but not a direct hit.
		return !hitTestInfo.isHit() && hitTestInfo.isNearby;
	}
	
	protected void attachSurface(Item item) {
		if (surface != null)
		{
			boolean canAssign = surface.getType().isAssignableFrom(item.getClass());

			// Items that already have a parent keep it, as do items whose class the surface type
			// cannot accept.
			if (item.getParentSurface() == null && canAssign)
				item.setParentSurface(surface);
		}
	}
	
	protected void clearSelection()
	{
		SeriesCollection seriesCollection = getSeriesCollection();
		if (seriesCollection == null)
			return;
		// The loop runs over a copy of the series taken here.
		ArrayList<Series> seriesList = new ArrayList<Series>(seriesCollection.getSeries());
		
		if (seriesList.isEmpty())
			return;
		
		for(int i = 0, size = seriesList.size(); i < size; i++){
			Series series = seriesList.get(i);
			series.setSelected(false);
			deselectItems(series);
		}		
	}

	public final ChartSurface getSurface()
	{
		return surface;
	}	
	
	@Override
	public void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		clearSelection();
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		touchPoint.set(e.getX(), e.getY());
		hitTest(touchPoint, getHitRadius());
		selectItemAt(touchPoint);		
		// The tap is always reported as consumed, even when nothing was toggled.
		return true;
	}
	
	private void deselectItems(Series series)
	{
		ObservableCollection<?> items = series.getItems();
		
		if(CollectionUtils.isNullOrEmpty(items)) {
			return;
		}
		for (int i = 0, size = items.size(); i < size; i++) {
			Item item = (Item)items.get(i);
			item.setSelected(false);
		}
	}
}
