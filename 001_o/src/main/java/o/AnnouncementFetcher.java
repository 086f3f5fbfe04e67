/*
 * Singleton that makes the two announcement network calls over one shared NetworkRequestExecutor.
 * fetchAnnouncements queues a GET for a locale and turns a 200 response body into a JSONObject for
 * the caller. submitResponse POSTs the response for one a, with parameters built from device
 * state. Both methods convert the NetworkResponse or error into calls on the caller's Callbacks.
 */
package o;

import android.content.Context;

import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.survey.announcements.models.a;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementFetcher {

    /**
     * Created on the first getInstance call and then reused through the static field.
     */
    private static AnnouncementFetcher instance;
    private final NetworkRequestExecutor requestExecutor = new NetworkRequestExecutor();

    private AnnouncementFetcher() {
    }

    public static AnnouncementFetcher getInstance() {
        if (instance == null)
            instance = new AnnouncementFetcher();
        return instance;

    }

    /**
     * GET to /announcements/v2 with the locale as a parameter and the v2 Accept and version
     * headers; the result arrives later on callback.
     */
    public void fetchAnnouncements(String locale, final NetworkRequest.Callbacks callback) {
        SdkLogger.d("IBG-Surveys", "fetching announcements");

        NetworkRequest requestBuilder = new NetworkRequest.Builder()
                .endpoint("/announcements/v2")
                .method("GET")
                .addParameter(new RequestParameter<>("locale", locale))
                .addHeader(new RequestParameter<>("Accept", "application/vnd.instabug.v2"))
                .addHeader(new RequestParameter<>("version", "2"))
                .build();
        requestExecutor.enqueueRequest("ANNOUNCEMENTS", 1, requestBuilder, new NetworkRequest.Callbacks<NetworkResponse, Throwable>() {
            @Override
            public void onSuccess(NetworkResponse response) {
                SdkLogger.d("IBG-Surveys", "fetchingAnnouncementsRequest succeeded, Response code: " + response.getResponseCode());
                SdkLogger.v("IBG-Surveys", "Response: " + response.toString());
                // Only 200 counts as success; for example, a 204 or 500 becomes onFailure with the
                // code in the message.
                if (response.getResponseCode() == 200) {
                    try {
                        NetworkRequest.Callbacks retVal;
                        JSONObject responseJson;
                        // A null body gives an empty JSONObject, so on a 200 the caller always
                        // receives an object.
                        if (response.getResponseBody() != null) {
                            retVal = callback;
                            responseJson = new JSONObject((String) response.getResponseBody());
                        } else {
                            retVal = callback;
                            responseJson = new JSONObject();
                        }
                        retVal.onSuccess(responseJson);
                    } catch (JSONException e) {
                        // A body that does not parse is reported through onFailure instead of
                        // being thrown out of the network callback.
                        SdkLogger.e("IBG-Surveys", "submittingAnnouncementRequest got JSONException: " + e.getMessage(), e);
                        callback.onFailure(e);
                    }
                } else {
                    callback.onFailure(new Throwable("Fetching Announcements got error with response code:" + response.getResponseCode()));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                SdkLogger.e("IBG-Surveys", "fetchingAnnouncementsRequest got error: " + throwable.getMessage(), throwable);
                callback.onFailure(throwable);

            }
        });
    }

    /**
     * The path has :announcement_id replaced by String.valueOf(announcement.GetApkName()); for
     * example, a value of 42 gives "/announcements/42/v2/responses".
     */
    public void submitResponse(Context context, a announcement, final NetworkRequest.Callbacks callback) throws JSONException {
        SdkLogger.v("IBG-Surveys", "submitting announcement");
        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder()
                .method("POST")
                .endpoint("/announcements/:announcement_id/v2/responses".replaceAll(":announcement_id", String.valueOf(announcement.GetApkName())));

        // Request parameters come from the current device state and the a, and are added before
        // build.
        AnnouncementRequestParams.appendResponseParams(requestBuilder, DeviceStateProvider.getState(context), announcement);

        // Sent with doRequest, not with the queued enqueueRequest that the fetch uses.
        requestExecutor.doRequest(1, requestBuilder.build(), new NetworkRequest.Callbacks<NetworkResponse, Throwable>() {
            @Override
            public void onSuccess(NetworkResponse response) {
                SdkLogger.d("IBG-Surveys", "submittingAnnouncementRequest succeeded, Response code: " + response.getResponseCode());
                SdkLogger.v("IBG-Surveys", "submittingAnnouncementRequest Response body: " + (response.getResponseBody() != null ? response.getResponseBody() : "body is null"));
                // 200 gives onSuccess(TRUE); any other code calls onSuccess(FALSE) and then
                // onFailure, so the caller receives both, in that order.
                if (response.getResponseCode() == 200) {
                    callback.onSuccess(Boolean.TRUE);
                } else {
                    callback.onSuccess(Boolean.FALSE);
                    callback.onFailure(new Throwable("submittingAnnouncementRequest got error with response code:" + response.getResponseCode()));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Transport errors are passed to the caller unchanged.
                SdkLogger.e("IBG-Surveys", "submittingAnnouncementRequest got error: " + throwable.getMessage(), throwable);
                callback.onFailure(throwable);
            }
        });
    }
}
