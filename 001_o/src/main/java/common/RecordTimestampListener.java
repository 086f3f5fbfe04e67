/*
 * Declares a binder interface that receives a RecordTimestamp; any call may throw RemoteException.
 */
package common;

import android.os.IInterface;
import android.os.RemoteException;

public interface RecordTimestampListener extends IInterface {
   void onTimestamp(RecordTimestamp timestamp) throws RemoteException;
}
