/*
 * Connects to and disconnects from a service through a Context, and exposes a Messenger.
 */
package o;

import android.content.Context;
import android.os.Messenger;

public interface ServiceBinder {
   void connect(Context context);

   void disconnect(Context context);

   Messenger getMessenger();
}
