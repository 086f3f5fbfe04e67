/*
 * Gives the simple class name of an activity, or of any class, with the activity form delegating
 * to the class form.
 */
package o;

import android.app.Activity;

public abstract class JsonSetter {

    public static final String getSimpleName(Activity activity) {
        return getSimpleName(activity.getClass());
    }

    public static final String getSimpleName(Class<?> cls) {
        return cls.getSimpleName();
    }
}
