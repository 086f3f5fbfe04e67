package o;

import android.graphics.PointF;

public class ViewState<T extends DataProvider> implements HitResult {
    public int id;
    public final PointF point = new PointF();
    public final T provider;
    public int position;
    public boolean hasValue = false;
    public String tag;
    public Comparable<?> value;

    public ViewState(T provider) {
        this.provider = provider;
    }

    public final boolean isReady() {
        return this.provider.isReady();
    }

    public void refresh() {
        // With no entry for the current id, the previous position, tag and value are left as they
        // were.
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
        // NaN in both coordinates marks the point as unset, rather than being a real location at
        // the origin.
        this.point.set(Float.NaN, Float.NaN);
        this.position = 0;
        this.tag = null;
        this.value = null;
        this.hasValue = false;
    }

    @Override
    public void update(HitTestInfo hitTestInfo) {
        refresh();
        this.id = hitTestInfo.index;
        this.hasValue = hitTestInfo.isHit;
    }
}
