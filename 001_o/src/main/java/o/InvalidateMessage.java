/*
 * A message that carries its sender through the WeakSender base and adds nothing else.
 */
package o;

public class InvalidateMessage extends WeakSender {
    public InvalidateMessage(Object sender) {
        super(sender);
    }
}
