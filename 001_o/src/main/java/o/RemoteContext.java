/*
 * Interface for an object that can supply an Android Context.
 */
package o;

import android.content.Context;

public interface RemoteContext {
    Context getContext();
}
