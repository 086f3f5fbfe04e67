/*
 * Adapts FaultCallback: a fault's result is passed to LocationDispatcher.dispatchFault together
 * with the stored ListenerHolder, and each remote call releases the Register given at
 * construction.
 */
package app;

import android.os.RemoteException;
import com.google.android.gms.common.api.internal.ListenerHolder;

final class LampFaultCallback
  extends FaultCallback
{
  final ListenerHolder listenerHolder;
  final Register register;
  
  LampFaultCallback(ListenerHolder paramListenerHolder, Register paramRegister)
  {
    listenerHolder = paramListenerHolder;
    register = paramRegister;
  }
  
  @Override
  public final void onFault(CallbackResult paramCallbackResult)
  {
    LocationDispatcher.dispatchFault(paramCallbackResult.getResult(), listenerHolder);
  }
  
  @Override
  public final void onRemoteCall()
    throws RemoteException
  {
    register.release();
  }
}
