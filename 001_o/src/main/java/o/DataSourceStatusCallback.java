package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder interface: each result arrives with its Status, and every call may throw RemoteException.
 */
public interface DataSourceStatusCallback extends IInterface {

    public void onDataSourceType(Status status, DataSourceInfo result) throws RemoteException;

    public void onStatus(Status status) throws RemoteException;

    public void onCpuId(Status status, CpuIdInfo result) throws RemoteException;

    public void onDatabaseReleased(Status status, DatabaseReleaseInfo result) throws RemoteException;
}
