package o;

/**
 * A handler's subscription to one message type on a MessageChannel.
 */
public interface ChannelRegistration {
    void remove();
}
