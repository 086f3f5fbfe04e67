/*
 * Process-wide service that serializes a MergedModels batch into a network request, sends it
 * through its RequestClient and passes the outcome to the caller's callbacks. The Context given on
 * the first getInstance call is kept in a ContextHolder. Later calls return the same instance, and
 * the Context they pass is ignored.
 */
package o;

import android.content.Context;

public class SharedReader extends NetworkServiceBase {
    private final RequestClient registry;
    private final ContextHolder configLoader;
    private static SharedReader instance;

    private SharedReader(Context context) {
        this.registry = new RequestClient();
        this.configLoader = new ContextHolder(context);
    }

    public static SharedReader getInstance(Context context) {
        synchronized (SharedReader.class) {
            if (instance == null) {
                instance = new SharedReader(context);
            }
            return instance;
        }
    }

    public void resolve(final MergedModels token, final NetworkRequest.Callbacks callback) {
        NetworkRequest configOptions = MergedModelsFactory.createRequest(MergedModelsFactory.serialize(token));
        // The wrapper casts a success result to ServerResponse and a failure to Throwable before
        // forwarding, so any other result type throws ClassCastException.
        this.registry.send(1, configOptions, new NetworkRequest.Callbacks() {
            @Override
            public void onSucceeded(Object response) {
                handleSuccess((ServerResponse) response);
            }

            @Override
            public void onFailed(Object error) {
                handleError((Throwable) error);
            }

            public void handleError(Throwable error) {
                callback.onFailed(error);
            }

            public void handleSuccess(ServerResponse response) {
                callback.onSucceeded(response);
            }
        });
    }
}
