/*
 * Plain LinearLayout subclass that adds only a context constructor.
 */
package o;

import android.content.Context;
import android.widget.LinearLayout;

public class AuditTrailDetails extends LinearLayout {

    public AuditTrailDetails(Context context) {
        super(context);
    }
}
