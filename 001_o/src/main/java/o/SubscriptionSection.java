/*
 * Static-only factory that builds section infos on an Axis. The Axis uses the application context
 * when there is one.
 */
package o;

import android.content.Context;

public class SubscriptionSection {

    private SubscriptionSection() {
    }

    public static SubscriptionSectionInfos create(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when no application context is returned.
        if (applicationContext == null) {
            applicationContext = context;
        }

        return new DefaultSectionInfos(new Axis(applicationContext));
    }
}
