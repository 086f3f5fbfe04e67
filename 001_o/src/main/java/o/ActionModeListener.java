/*
 * Callbacks for when a support action mode starts or finishes, plus a hook that supplies one from
 * a callback.
 */
package o;

public interface ActionModeListener {
    void onSupportActionModeFinished(ActionModeHost actionModeHost);

    void onSupportActionModeStarted(ActionModeHost actionModeHost);

    ActionModeHost onWindowStartingSupportActionMode(ActionModeHost.Callback callback);
}
