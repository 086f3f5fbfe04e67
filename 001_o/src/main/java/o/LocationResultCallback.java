/*
 * Binder interface that delivers a Status together with a Location, and may throw RemoteException.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface LocationResultCallback extends IInterface {
  void onLocationResult(Status status, Location location) throws RemoteException;
}
