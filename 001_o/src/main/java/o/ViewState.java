/*
 * Records one hit-test result against a data provider. Update copies the hit index and flag, and
 * refresh pulls the position, tag and value for that index from the provider's entries. Clear
 * resets the point and pivots to NaN and the other fields to empty.
 */
package o;

import android.graphics.PointF;

/**
 * STATE_0 to STATE_5 are plain int constants 0 to 5; nothing here enforces that range.
 */
public class ViewState<T extends DataProvider> implements HitResult {
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;

    public int id;
    public final PointF point = new PointF();
    public final T provider;
    public int position;
    public boolean hasValue = false;
    public String tag;
    public Comparable<?> value;
    public float pivotX;

    public float pivotY;

    public ViewState(T provider) {
        this.provider = provider;
    }

    public final boolean isReady() {
        return this.provider.isReady();
    }

    public void refresh() {
        // If no entry is found for id, the previous position, tag and value stay as they were.
        DataEntry registrationMetadata = this.provider.getEntries().get(this.id);
        if (registrationMetadata != null) {
            this.position = registrationMetadata.getLocation().getPosition();
            this.tag = registrationMetadata.getTag();
            this.value = registrationMetadata.getValue();
        }
    }

    @Override
    public final DataProvider getFormat() {
        return this.provider;
    }

    @Override
    public void clear() {
        // id is not reset here, so a later refresh without update reads the old index.
        this.point.set(Float.NaN, Float.NaN);
        this.position = 0;
        this.tag = null;
        this.value = null;
        this.hasValue = false;
        pivotX = Float.NaN;
        pivotY = Float.NaN;
    }

    @Override
    public void update(HitTestInfo hitTestInfo) {
        this.id = hitTestInfo.index;
        // id must be set before refresh, which looks it up; hasValue is assigned last.
        refresh();
        this.hasValue = hitTestInfo.isHit;
    }
}
