/*
 * File-sharing state callback for status text, visibility with a delay flag, long clicks and
 * dismissal.
 */
package o;

import android.view.View;

public interface ViewStateListener extends Callback<FileSharingState> {

    void onStatusChanged(String newState, String newStateText);

    void onVisibilityChanged(boolean show, boolean delayed);

    void onLongClick(View view);

    void onDismissed();
}
