package o;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.features.about.model.AppState;

/**
 * Callback for app state data that is also told about failed PIC requests.
 */
public interface AppStateCallback extends DataCallback<AppState> {
    /**
     * Called when a PIC request fails.
     *
     * @param exception PIC Exception describing the failure.
     */
    void onPICExecutionFailed(Exception exception);
}
