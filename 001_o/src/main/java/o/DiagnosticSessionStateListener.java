/*
 * Callback interface for item selection, state and availability changes, and received diagnostic
 * bundles.
 */
package o;

import android.os.Bundle;

public interface DiagnosticSessionStateListener {

    void onItemSelected(SessionItem item);

    void onStateChanged(int state, boolean isAvailable);

    void onBundleReceived(Bundle diagBundle);

}
