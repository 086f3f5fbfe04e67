/*
 * Callback for FnPChanges values that adds a no-argument onComplete to the inherited methods.
 */
package o;

public interface FnPChangesCallback extends BaseCallback<com.draravel.guidanz.ui.features.FnP.model.FnPChanges> {
    void onComplete();
}
