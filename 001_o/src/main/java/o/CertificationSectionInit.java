/*
 * Constructing this object passes the given context to ContextSetup.initialize.
 */
package o;

import android.content.Context;

final class CertificationSectionInit {
    CertificationSectionInit(Context context) {
        ContextSetup.initialize(context);
    }
}
