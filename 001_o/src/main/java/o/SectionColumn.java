/*
 * Base API call whose result conversion returns the received Status object unchanged.
 */
package o;

import com.google.android.gms.common.api.Status;

abstract class SectionColumn extends ApiCallBase {
    public SectionColumn(ApiCallParameters params) {
        super(params);
    }

    @Override
    public final ApiBoolean toResult(Status status) {
        return status;
    }
}
