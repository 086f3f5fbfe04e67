/*
 * Wraps a setting value and a PendingIntent into a remote operation. When executed, it casts its
 * client and listener and asks the settings client to start a resolution that reports to that
 * listener.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

final class ResolutionOperation implements RemoteOperation {
    private final SettingValue settingValue;
    private final PendingIntent pendingIntent;


    @Override
    public final void execute(Object client, Object listener) throws RemoteException {
        ResolutionListener callback = (ResolutionListener) listener;
        SettingsApiClient settingsClient = (SettingsApiClient) client;
        // The constant is read but its value is not used
        int unusedConstant = ClientConstants.VALUE;
        // The casts above throw ClassCastException if any other client or listener type is passed.
        settingsClient.startResolution(this.settingValue, this.pendingIntent, callback);
    }

    ResolutionOperation(SettingValue resolution, PendingIntent pendingIntent) {
        this.settingValue = resolution;
        this.pendingIntent = pendingIntent;
    }
}
