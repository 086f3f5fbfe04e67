/*
 * Base for renderable point markers of a fixed marker type. Size and opacity are kept in
 * properties tied to a shared backing object, and an optional holder is bound, cleared and
 * disposed along with the marker.
 */
package o;

import com.ixvevio.charting3d.visuals.pointMarkers.MarkerType;

public abstract class PointMarkerBase extends AbstractRenderable implements HolderAware, Disposable {
    private final Backing backing = new Backing(this);
    private Holder holder;
    public final MarkerType markerType;
    /**
     * Size starts at -1 and opacity at 1.0 until they are set.
     */
    protected final IIntProperty sizeProperty = new IntProperty(this.backing, -1);
    protected final IFloatProperty opacityProperty = new FloatProperty(this.backing, 1.0f);

    protected PointMarkerBase(MarkerType markerType) {
        this.markerType = markerType;
    }

    public final void setOpacity(float opacity) {
        this.opacityProperty.set(opacity);
    }

    public final void setSize(int size) {
        this.sizeProperty.set(size);
    }

    @Override
    public void clearHolder() {
        this.holder = null;
    }

    @Override
    public void bindHolder(TypeKey typeKey) {
        Holder newHolder = typeKey.get(Holder.class);
        // Binding the same holder again returns early and changes nothing.
        if (this.holder == newHolder) {
            return;
        }
        this.holder = newHolder;
    }

    public final int getSize() {
        return this.sizeProperty.get();
    }

    public final float getOpacity() {
        return this.opacityProperty.get();
    }

    @Override
    public final boolean hasHolder() {
        return this.holder != null;
    }

    @Override
    public void dispose() {
        // Only a bound holder is disposed; with none bound this does nothing, and the field keeps
        // its value afterwards.
        BaseDisposable disposable = this.holder;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onReset() {
    }
}
