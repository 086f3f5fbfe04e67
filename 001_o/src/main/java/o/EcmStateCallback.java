/*
 * Contract for views that receive each new state and a refresh signal.
 */
package o;

import com.draravel.guidanz.ui.common.GetCurrentState;

public interface EcmStateCallback extends BaseView {
    void onStateChanged(GetCurrentState state);
    void onRefresh();
}
