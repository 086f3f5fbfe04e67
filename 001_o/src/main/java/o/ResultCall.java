/*
 * Base for settings API calls bound to ClientApi.API. Results are cast to SettingsResult, and a
 * failure yields a DataMonitorGroupResult that carries only the status.
 */
package o;

import com.google.android.gms.common.api.Status;

abstract class ResultCall extends ApiCalls.BaseApiCall {
    public ResultCall(ClientParams clientParams) {
        super(ClientApi.API, clientParams);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((SettingsResult) obj);
    }

    @Override
    public final SettingsResult createFailedResult(Status status) {
        return new DataMonitorGroupResult(status, null);
    }
}
