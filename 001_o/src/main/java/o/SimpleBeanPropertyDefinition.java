/*
 * Supplies point render data whose indices and weights come from the public items list rather than
 * from the series values. Each fill call sizes its output to the current point series count. It
 * then copies that many item keys, and weights where asked, into the backing arrays. fillIndices
 * and fillVisibleIndices give the same result.
 */
package o;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.ArrayList;

public class SimpleBeanPropertyDefinition extends RenderDataProviderBase<PointRenderData>
        implements StdConverter, WeightedIndexSource, RootNameLookup {

    public final ArrayList<Item> items = new ArrayList<>();

    public SimpleBeanPropertyDefinition() {
        super(PointRenderData.class);
    }

    private void fillKeys(IntegerValues indices) {
        // The count comes from the series, not from items, so items must hold at least that many
        // entries or items.get throws IndexOutOfBoundsException; extra items are ignored.
        final int n = renderPassData.getPointSeries().size();
        indices.setSize(n);
        final int[] keys = indices.getItemsArray();
        for (int i = 0; i < n; i++) {
            keys[i] = items.get(i).key;
        }
    }

    @Override
    public void fillIndicesAndWeights(IntegerValues indices, FloatValues distances, int resamplingPrecision, float toleranceSquared) {
        final int n = renderPassData.getPointSeries().size();

        indices.setSize(n);
        distances.setSize(n);

        final int[] keys = indices.getItemsArray();
        final float[] values = distances.getItemsArray();

        // With items [Item(3), Item(7, 0.5f)] and a series of two points, indices become [3, 7]
        // and distances [1.0, 0.5].
        for (int i = 0; i < n; i++) {
            final Item item = items.get(i);
            keys[i] = item.key;
            values[i] = item.weight;
        }
    }

    @Override
    public void fillIndices(IntegerValues indices, int resamplingPrecision) {
        fillKeys(indices);
    }

    @Override
    public void fillVisibleIndices(IntegerValues indices, int resamplingPrecision) {
        fillKeys(indices);
    }

    public static class Item {

        public final int key;

        public final float weight;

        public Item(int key) {
            this(key, 1f);
        }

        public Item(int key, float weight) {
            this.key = key;
            this.weight = weight;
        }

    }

}
