/*
 * Handles two session events the same way. It refreshes the matching screen if ActivityRegistry
 * has one, then resets the related AppSession flag to false. The reset runs whether or not a
 * screen was found.
 */
package o;

import com.draravel.guidanz.ui.features.FnP.model.FnPChanges;

public class FnpChangesHandler extends FnpChangesBase<FnPChanges> {
    public FnpChangesHandler(FnpView fnpView) {
        super(fnpView);
    }

    public void onFaultsCleared() {
        if (ActivityRegistry.getActivity(FaultsScreen.class.getName()) != null) {
            ((FaultsScreen) ActivityRegistry.getActivity(FaultsScreen.class.getName())).refresh();
        }
        AppSession.getInstance().setFaultsCleared(false);
    }

    public void onConnectionStatusChanged() {
        if (ActivityRegistry.getActivity(ConnectionStatusActivity.class.getName()) != null) {
            ((ConnectionStatusActivity) ActivityRegistry.getActivity(ConnectionStatusActivity.class.getName())).update();
        }
        AppSession.getInstance().setConnected(false);
    }
}
