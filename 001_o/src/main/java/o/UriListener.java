/*
 * Callback for the outcome of a URI choice: either a selected Uri or a dismissal.
 */
package o;

import android.net.Uri;

public interface UriListener {
    void onUriSelected(Uri selectedUri);

    void onDismiss();
}
