/*
 * Binder interface that returns an IObjectWrapper and an int, each possibly throwing
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface FragmentWrapper extends IInterface {
  IObjectWrapper getObjectWrapper() throws RemoteException;
  
  int getValue() throws RemoteException;
}
