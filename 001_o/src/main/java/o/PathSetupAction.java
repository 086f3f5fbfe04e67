/*
 * Switches settings to a new path. It clears the stored state, marks the path as changed, drops
 * the sync token and the user's name and email, marks the data unsynced and resets the user. Only
 * after all of that does it announce the new path together with the current state.
 */
package o;

public class PathSetupAction implements SetupAction {
    final String path;

    public PathSetupAction(String str) {
        this.path = str;
    }

    @Override
    public void perform() {
        SettingsManager.getInstance().clearState();
        SettingsManager.getInstance().setPathChanged(true);
        SettingsManager.getInstance().setPath(this.path);
        SettingsManager.getInstance().setSyncToken(null);
        UserStore.setUserName("");
        UserStore.setUserEmail("");
        SettingsManager.getInstance().setSynced(false);
        UserStore.resetUser();
        // Runs last, so listeners see the settings already fully reset.
        PathChangeNotifier.notifyChanged(this.path, SettingsManager.getInstance().getCurrentState());
    }
}
