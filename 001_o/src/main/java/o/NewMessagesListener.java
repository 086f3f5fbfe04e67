/*
 * Listener that receives incoming message bodies and returns a list.
 */
package o;

import java.util.List;

public interface NewMessagesListener {
    List onNewMessagesReceived(List messageBodies);
}
