/*
 * Removes a registered listener from the location client, using the key the holder has at the time
 * of the call.
 */
package o;

import android.os.RemoteException;

final class RemoveListenerCall implements RemoteCall {
   private final ListenerHolder holder;

   RemoveListenerCall(ListenerHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void accept(Object client, Object completion) throws RemoteException {
      CompletionSource completionSource = (CompletionSource)completion;
      LocationClient locationClient = (LocationClient)client;
      int clientVersion = ClientConfig.CLIENT_VERSION;
      ListenerHolder.Key key = this.holder.getKey();
      // With no key nothing is sent, and the completion source is left untouched.
      if(key != null) {
         locationClient.removeListener(key, completionSource);
      }

   }
}
