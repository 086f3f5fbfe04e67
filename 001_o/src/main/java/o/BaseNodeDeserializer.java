/*
 * Holds its SyncNode only through a WeakReference, so it does not keep the node alive. getSyncNode
 * returns null once the node is collected, and the listener stays null when the constructor
 * receives null.
 */
package o;

import java.lang.ref.WeakReference;

public abstract class BaseNodeDeserializer implements NodeSource, NodeConsumer {
    private final WeakReference syncNodeRef;
    private final SyncNode.Listener listener;

    public BaseNodeDeserializer(SyncNode syncNode) {
        this.syncNodeRef = new WeakReference(syncNode);
        this.listener = (syncNode != null) ? new DeserializerListener(this) : null;
    }

    @Override
    public final SyncNode getSyncNode() {
        return (SyncNode) this.syncNodeRef.get();
    }

    @Override
    public final SyncNode.Listener getListener() {
        return this.listener;
    }
}
