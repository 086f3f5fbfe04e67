/*
 * Callback contract through which a view receives each new current state.
 */
package o;

import com.draravel.guidanz.ui.common.GetCurrentState;

public interface BaseStateCallback extends BaseView {

    void onStateChanged(GetCurrentState state);
}
