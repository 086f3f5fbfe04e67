/*
 * Series render-pass data that adds an index list and a version counter to the base data.
 */
package o;

import com.ixvevio.core.model.IntegerValues;

public class IndexedSeriesData extends o.SeriesRenderPassData{
  public final IntegerValues indices = new IntegerValues();
  public int version;

  @Override
  public void dispose() {
    super.dispose();
    indices.disposeItems();
  }

  @Override
  public void clear() {
    super.clear();

    // Clearing resets version to 1, not 0.
    version = 1;
    indices.clear();
  }
}
