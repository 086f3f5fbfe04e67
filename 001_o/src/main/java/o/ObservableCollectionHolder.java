/*
 * Holder for ModelItem collections that falls back to a DefaultHolderSerializer when no serializer
 * is given.
 */
package o;

public class ObservableCollectionHolder extends ObservableHolder<ModelItem> {
    public ObservableCollectionHolder() {
        this(new DefaultHolderSerializer());
    }

    public ObservableCollectionHolder(HolderSerializer serializer) {
        super(serializer);
    }
}
