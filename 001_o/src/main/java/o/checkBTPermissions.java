/*
 * Adds a View-and-position method to showDelayIndicator over SubscriptionManagement.
 */
package o;

import android.view.View;

public interface checkBTPermissions extends showDelayIndicator<com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement> {
    void SolveRo(View view, int position);
}
