/*
 * Fetches the server's first-seen data for the current app version through a shared lazily created
 * instance. A GET to /first_seen with an app-version header is handed to RequestExecutor, and the
 * outcome is turned into a JSONObject or a Throwable for the caller's callback.
 */
package o;

import android.content.Context;

import com.instabug.library.networkv2.request.RequestParameter;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstSeenFetcher {

    private final RequestExecutor executor = new RequestExecutor();
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static FirstSeenFetcher instance = null;

    private FirstSeenFetcher() {

    }

    public static FirstSeenFetcher getInstance() {
        if (instance == null) {
            instance = new FirstSeenFetcher();
        }

        return instance;
    }

    public void fetchFirstSeen(Context context, final Request.Callback callback) {
        // A null context or callback returns without sending a request, so no callback method is
        // ever invoked.
        if (context == null || callback == null) {
            return;
        }
        SdkLogger.d("IBG-Core", "fetch first_seen");
        Request.Builder requestBuilder = new Request.Builder()
                .path("/first_seen")
                .method("GET");

        addAppVersionHeader(context, requestBuilder);
        Request request = requestBuilder.build();

        SdkLogger.d("IBG-Core", "First seen request started: " + request);
        // The inner callback casts the executor's results, a NetworkResponse on success and a
        // Throwable on failure, before passing them on to the caller's callback.
        executor.execute("CORE", 1, request, new Request.Callback() {
            @Override
            public void onSucceeded(Object result) {
                handleResponse((NetworkResponse) result);
            }

            @Override
            public void onFailed(Object throwable) {
                handleError((Throwable) throwable);
            }

            public void handleError(Throwable throwable) {
                SdkLogger.e("IBG-Core", "getCurrentAppVersionFirstSeen got error: " + throwable.getMessage(), throwable);
                callback.onFailed(throwable);
            }

            public void handleResponse(NetworkResponse networkResponse) {
                // A null response ends here without calling either callback method.
                if (networkResponse != null) {
                    SdkLogger.d("IBG-Core", "getCurrentAppVersionFirstSeen Succeeded, Response code: " + networkResponse.getResponseCode());
                    SdkLogger.i("IBG-Core", "Response: " + networkResponse);
                    if (networkResponse.getResponseCode() == 200) {
                        try {
                            JSONObject jsonObject;
                            // An absent body yields an empty JSONObject, so a 200 with no body
                            // still counts as success.
                            if (networkResponse.getBody() != null)
                                jsonObject = new JSONObject((String) networkResponse.getBody());
                            else jsonObject = new JSONObject();
                            callback.onSucceeded(jsonObject);
                        } catch (JSONException e) {
                            SdkLogger.e("IBG-Core", "getCurrentAppVersionFirstSeen got JSONException: " + e.getMessage(), e);
                            callback.onFailed(e);
                        }
                    } else {
                        // Any status other than 200, such as 304 or 500, is reported as a failure
                        // whose message carries the code.
                        callback.onFailed(new Throwable("getCurrentAppVersionFirstSeen got error with response code:" + networkResponse.getResponseCode()));
                    }
                }
            }
        });
    }

    /**
     * The header value is read from AppVersionProvider for the given context.
     */
    private void addAppVersionHeader(Context context, Request.Builder requestBuilder) {
        requestBuilder.addHeader(
                new RequestParameter<String>("app-version", AppVersionProvider.getAppVersion(context))
        );
    }
}
