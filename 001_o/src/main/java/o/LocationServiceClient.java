/*
 * Connects to the remote location service as a BaseServiceClient subclass. The base constructor
 * receives the context, looper, options and callbacks, and this class supplies the service action,
 * descriptor, extra arguments, feature list and minimum version through overrides. Once bound,
 * createServiceInterface turns the binder into a LocationManagerService. removeActivityUpdates
 * then calls that service through getService.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

public final class LocationServiceClient extends BaseServiceClient {
    @Override
    public final ServiceFeature[] getFeatures() {
        return LocationFeatures.FEATURES;
    }

    public LocationServiceClient(Context context, Looper looper, ClientOptions clientOptions, ConnectionCallback connectionCallback, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 23, clientOptions, connectionCallback, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        LocationManagerService locationManagerServiceAsInterface;
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            locationManagerServiceAsInterface = null;
        } else {
            // queryLocalInterface returns an object only when the binder lives in this process
            // under this descriptor; otherwise calls go through a proxy over the binder. The
            // string must match getServiceDescriptor.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            if (iInterfaceQueryLocalInterface instanceof LocationManagerService) {
                locationManagerServiceAsInterface = (LocationManagerService) iInterfaceQueryLocalInterface;
            } else {
                locationManagerServiceAsInterface = new GoogleLocationManagerServiceProxy(iBinder);
            }
        }
        return locationManagerServiceAsInterface;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected final String getServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    protected final Bundle getExtraArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", "activity_recognition");
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public final void removeActivityUpdates(PendingIntent pendingIntent) throws RemoteException {
        // The local ActivityRecognitionHelper call runs first; if the remote call then throws
        // RemoteException, the helper step has already happened.
        ActivityRecognitionHelper.removeActivityUpdates(pendingIntent);
        ((LocationManagerService) getService()).removeActivityUpdates(pendingIntent);
    }
}
