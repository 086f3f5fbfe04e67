/*
 * Holds a MessageListener.Registration alongside the key handed to ListenerRemovalCall; execute
 * passes it through resolve, then unregisters the result over the given connection with countDown.
 */
package app;

import android.os.RemoteException;

final class DiagnosticSessionState extends ListenerRemovalCall {
  final MessageListener.Registration messageTitle;

  DiagnosticSessionState(MessageListener.Registration requestBody, ListenerTable.Key query) {
    super(query);
    messageTitle = requestBody;
  }

  @Override protected final void execute(ServiceClient.Connection sink,
      CompletionSource<Boolean> countDown) throws RemoteException {
    ((MessageListener.Registration) null).resolve(messageTitle).unregister(sink, countDown);
  }
}
