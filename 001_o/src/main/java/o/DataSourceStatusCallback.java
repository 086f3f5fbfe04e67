/*
 * Declares the callbacks a remote service uses to return results across a Binder, each paired with
 * a Google Play services Status. Go by the parameter types: onDataSourceType carries a
 * ModuleInstallResponse, onCpuId a ModuleAvailabilityResponse and onDatabaseReleased a
 * ModuleInstallIntentResponse.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * Binder interface: each result arrives with its Status, and every call may throw RemoteException.
 */
public interface DataSourceStatusCallback extends IInterface {

    public void onDataSourceType(Status status, ModuleInstallResponse result) throws RemoteException;

    /**
     * Carries only a Status, with no response object.
     */
    public void onStatus(Status status) throws RemoteException;

    public void onCpuId(Status status, ModuleAvailabilityResponse result) throws RemoteException;

    public void onDatabaseReleased(Status status, ModuleInstallIntentResponse result) throws RemoteException;
}
