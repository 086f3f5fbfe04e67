/*
 * Hit testing for raw series: finds the sample whose x value is nearest the touch x and fills the
 * hit-test info from that index.
 */
package o;
import charting.HitTestInfo;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;

public abstract class SelfReferenceBase<T extends RawSerializer> extends SeriesHitTestProvider<T> {
    protected SelfReferenceBase(Class<T> cls) {
        super(cls);
    }

    @Override
    public void hitTest(HitTestInfo hitTestInfo, float x, float y) {
        FloatValues values;
        // The cast assumes series is a RawSerializer. The search below spans all values.size()
        // entries, starting at index 0.
        RawSerializer rawSeries = (RawSerializer) this.series;
        values = rawSeries.GetSamtecPduApiOptionStr;
        // Nearest point by x in the series' x values
        int index = SciListUtil.getInstance().find(values.getItemsArray(), 0, values.size(), rawSeries.JNIDtsCfgAndr_setNativeLibPath(), x, SearchMode.Nearest);
        this.typeParameterArray.fillHitTestInfo(hitTestInfo, x, y, 0.0f, rawSeries, index);
    }
}
