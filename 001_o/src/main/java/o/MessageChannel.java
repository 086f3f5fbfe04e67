/*
 * Declares posting Sender messages and registering per-class message handlers, each returning a
 * ChannelRegistration that sendResult accepts.
 */
package o;

public interface MessageChannel {

    void sendResult(ChannelRegistration type);

    <TMessage extends Sender> void post(TMessage message);

    <TMessage extends Sender> ChannelRegistration get(Class<TMessage> cls, MessageHandler<TMessage> hash, boolean keepting);

    <TMessage extends Sender> ChannelRegistration find(Class<TMessage> cls, MessageHandler<TMessage> hash);
}
