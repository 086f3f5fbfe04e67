/*
 * Collection holder that mirrors every change of its collection into a separate observable buffer.
 */
package o;

import com.ixvevio.core.observable.ObservableCollection;

import java.util.List;

/**
 * A collection holder that keeps a copy of the collection, for the render pass to read while the
 * collection itself may change (the buffer tells its observers under its own id).
 */
public class BufferedCollectionHolder<T extends Attachable> extends CollectionHolder<T> {
    private final ObservableCollection<T> buffer;

    public BufferedCollectionHolder(ChartViewBase surface, int id, ObservableCollection<T> buffer, int bufferId) {
        super(surface, id);
        this.buffer = buffer;
    }

    @Override
    protected void onChanged(List<T> current) {
        // A null collection empties the buffer; otherwise the buffer's items are replaced with the
        // current list as a whole.
        if (current == null) {
            buffer.clear();
        } else {
            buffer.setItems(current);
        }
    }
}
