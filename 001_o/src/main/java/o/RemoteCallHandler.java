/*
 * Base for a remote call tied to a listener key. Subclasses implement invoke, which gets a client
 * of type A and a CompletionSource of Boolean and may throw RemoteException.
 */
package o;

import android.os.RemoteException;

public abstract class RemoteCallHandler<A extends ServiceApi.BaseClient, L>
{
  private final ListenerStore.Key<L> listener;
  
  public ListenerStore.Key<L> getListener()
  {
    return this.listener;
  }
  
  protected RemoteCallHandler(ListenerStore.Key<L> paramKey)
  {
    this.listener = paramKey;
  }
  
  protected abstract void invoke(A paramA, CompletionSource<Boolean> paramCompletionSource)
    throws RemoteException;
}
