/*
 * A message type that holds only its sender, handed to WeakSender; it adds nothing else.
 */
package o;

public class SizeChangedMessage extends WeakSender {
    public SizeChangedMessage(Object sender) {
        super(sender);
    }
}
