/*
 * Builds a ServiceClient from the context, looper, config, group parameter and failure listener.
 * The options argument is cast to ServiceApi.Options.Empty, so any other type throws
 * ClassCastException, and it is not passed on.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ServiceClientBuilder extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, GroupParameter groupParameter, FailureListener failureListener) {
        ServiceApi.Options.Empty emptyOptions = (ServiceApi.Options.Empty) options;
        return new ServiceClient(context, looper, config, groupParameter, failureListener);
    }
}
