/*
 * Contract for objects that receive an Activity plus key and tag strings.
 */
package o;

import android.app.Activity;

public interface ActivityBinder {
    void attach(Activity activity);

    void setKey(String str);

    void setTag(String str);
}
