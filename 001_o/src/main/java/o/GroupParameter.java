/*
 * Callback pair for a connection becoming connected with a Bundle, or suspended with an int cause.
 */
package o;

import android.os.Bundle;

public interface GroupParameter {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
