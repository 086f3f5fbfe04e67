/*
 * Background task that, on start, enqueues a GET request for "/mapped_token" on the shared request
 * queue under "CORE". The request body comes from a TokenValueSupplier. The response callback
 * parses the JSON body and passes its "token" field to setToken, which updates the token
 * preference and fires a change event.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TokenFetcher extends BackgroundTask {
    private final TokenPreference source;
    private final NetworkRequest.Callbacks tokenSupplier;

    public TokenFetcher(TokenPreference any) {
        super();
        source = any;
        tokenSupplier = new NetworkRequest.Callbacks() {
            public void handleResponse(RequestResponse response) {
                try {
                    // A missing response or body is ignored, so the stored token is left
                    // unchanged.
                    if (response == null || response.getResponseBody() == null)
                        return;
                    JSONObject json = new JSONObject(String.valueOf(response.getResponseBody()));
                    // An explicit JSON null becomes a null token, which setToken does not store.
                    if (json.isNull("token"))
                        TokenFetcher.this.setToken(null);
                    else
                        TokenFetcher.this.setToken(json.optString("token"));
                } catch (Throwable thrown) {
                    // Parsing failures, including checked JSONException, are rethrown unwrapped
                    // out of the callback.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable, checked ones included, without wrapping it.
            @SuppressWarnings("unchecked")
            private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                throw (E) thrown;
            }

            @Override
            public void onSuccess(Object response) {
                handleResponse((RequestResponse) response);
            }

            @Override
            public void onError(Object throwable) {
                handleError((Throwable) throwable);
            }

            public void handleError(Throwable throwable) {
                // Errors are only logged, and the stored token is left as it was.
                if (throwable != null)
                    SdkLogger.logError("IBG-Core", "Error while fetching mapped token", throwable);
            }
        };
    }

    private final void fetchToken() {
        RequestQueue.Companion.getInstance().enqueue("CORE", 1, createCallback(), tokenSupplier);
    }

    private final NetworkRequest createCallback() {
        NetworkRequest callback = new NetworkRequest.Builder().setPath("/mapped_token").setMethod("GET").setBody(new TokenValueSupplier()).build();
        return callback;
    }

    @Override
    public void onStart() {
        fetchToken();
    }

    public final void setToken(String str) {
        // A token is stored and the change event fired only if it is non-empty, differs from the
        // stored value and the preference is available. For example, with "abc" stored, "abc" or
        // "" does nothing, while "xyz" stores and notifies.
        if (str != null && str.length() != 0 && !Intrinsics.areEqual(source.getValue(), str) && source.isAvailable()) {
            source.setValue(str);
            TokenEvents.INSTANCE.notifyChanged();
        } else if (!source.isAvailable())
            source.setValue("");
    }
}
