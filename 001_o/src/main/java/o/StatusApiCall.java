/*
 * Base for API calls whose failure result is the Status itself, and which pass each delivered
 * result on to setResult.
 */
package o;

abstract class StatusApiCall extends ApiImplementation.MethodCall {
    public StatusApiCall(ApiClient client) {
        super(ApiKeys.CLIENT_KEY, client);
    }

    @Override
    public final ApiResult createFailedResult(com.google.android.gms.common.api.Status status) {
        return status;
    }

    @Override
    public final void onResult(Object result) {
        super.setResult((ApiResult) result);
    }
}
