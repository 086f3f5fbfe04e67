/*
 * Subscribes to a MessageChannel for one message type, which must be Sender or a subtype of it.
 * The channel is held weakly, so cancelling through JNIDtsCfgAndr_getNativeLibPath unsubscribes
 * only while the channel still exists and does nothing otherwise.
 */
package o;

import java.lang.ref.WeakReference;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;

public final class MessageSubscription extends GooglePlayServicesMissingManifestValueException {
    private WeakReference<MessageChannel> channel;
    private Class<?> messageType;

    public MessageSubscription(MessageChannel messageChannel, Class<?> cls) {
        Preconditions.checkNotNull(messageChannel, "eventAggregator");
        // A class outside the Sender hierarchy fails here, so no subscription is ever built with
        // another type.
        if (Sender.class.isAssignableFrom(cls)) {
            this.channel = new WeakReference(messageChannel);
            this.messageType = cls;
            return;
        }
        throw new IllegalArgumentException("messageType");
    }

    @Override
    public void JNIDtsCfgAndr_getNativeLibPath() {
        MessageChannel messageChannel = (MessageChannel) this.channel.get();
        if (messageChannel != null) {
            messageChannel.unsubscribe(this);
        }
    }

    public Class<?> getMessageType() {
        return this.messageType;
    }
}
