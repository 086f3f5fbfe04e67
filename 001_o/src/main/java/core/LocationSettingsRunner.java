/*
 * Client call that sends its stored settings request to the bound service and reports the outcome
 * through a Details object that wraps the given completion source.
 */
package core;

import android.os.RemoteException;

final class LocationSettingsRunner implements ClientCall
{
    private final SettingsRequest text;
    
    LocationSettingsRunner(final SettingsRequest text) {
        this.text = text;
    }
    
    @Override
    public final void execute(final Object clientArg, final Object completionArg) throws RemoteException {
        final CompletionSource completion = (CompletionSource)completionArg;
        final ServiceClient client = (ServiceClient)clientArg;
        final int version = ServiceVersion.CURRENT;
        final SettingsRequest text = this.text;
        // A null request fails this check before the service is reached.
        ArgumentChecks.checkArgument(text != null, (Object)"locationSettingsRequest can't be null");
        ((FaultsGroupType)client.getService()).requestSettings(text, new Details(completion), null);
    }
}
