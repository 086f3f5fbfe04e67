/*
 * Declares two data-update calls: six float series plus a length, or a context, series and
 * transform.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public interface ChartRenderer {
	void updateData(FloatValues xSeries, FloatValues ySeries, FloatValues xSeries0, FloatValues ySeries0, FloatValues xSeries1, FloatValues ySeries1, int length);
	
	void updateData(RenderContext renderContext, DataSeries<?, ?> dataSeries, Transform t);
}
