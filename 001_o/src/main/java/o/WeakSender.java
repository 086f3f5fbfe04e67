/*
 * Holds the sender only through a weak reference, so getSender returns null once that object has
 * been garbage collected. Subclasses supply the sender through the protected constructor.
 */
package o;

import java.lang.ref.WeakReference;

public abstract class WeakSender implements Sender {

    private final WeakReference<Object> sender;

    protected WeakSender(Object sender) {
        // Ensure sender is not null
        Checks.checkNotNull(sender, "sender is null");
        this.sender = new WeakReference<Object>(sender);
    }

    @Override
    public final Object getSender() {
        return sender.get();
    }
}
