/*
 * Single-method callback that receives each message of type TMessage.
 */
package o;

/**
 * Handles the messages of one type posted on a MessageChannel.
 */
public interface MessageHandler<TMessage> {
    void handle(TMessage message);
}
