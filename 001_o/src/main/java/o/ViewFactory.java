/*
 * Builds getStepsValue instances, typed as setDateCreated, from an Activity or any Context; the
 * private constructor stops instantiation.
 */
package o;

import android.app.Activity;
import android.content.Context;

public final class ViewFactory {

    public static setDateCreated create(Activity activity) {
        return new getStepsValue(activity);
    }

    public static setDateCreated createFromContext(Context context) {
        return new getStepsValue(context);
    }

    private ViewFactory() {}
}
