/*
 * Runs the Play services security provider install off the main thread and reports the outcome to
 * a listener in onPostExecute. doInBackground yields 0 on success or the Play services error code
 * on failure. onPostExecute turns a nonzero code into a failure callback carrying an error
 * resolution intent, and zero into onProviderInstalled.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

final class PlayServicesCheckTask extends AsyncTask {
    final Context context;
    final ProviderInstaller.ProviderInstallListener listener;

    PlayServicesCheckTask(Context context2, ProviderInstaller.ProviderInstallListener listener2) {
        this.context = context2;
        this.listener = listener2;
    }

    @Override
    protected final Object doInBackground(Object[] voidArr) {
        try {
            ProviderInstaller.installIfNeeded(this.context);
            return 0;
        } catch (GooglePlayServicesRepairableException e) {
            // Both failure kinds collapse to an Integer code, so onPostExecute can treat them
            // alike and needs no exception handling.
            return Integer.valueOf(e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e2) {
            return Integer.valueOf(e2.errorCode);
        }
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Integer num = (Integer) obj;
        if (num.intValue() != 0) {
            this.listener.onProviderInstallFailed(num, GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(this.context, num.intValue(), "pi"));
            return;
        }
        this.listener.onProviderInstalled();
    }
}
