/*
 * Sends a PUT request asking the server to replace an old UUID with a new one, and reports the
 * outcome through the caller's callback. One shared instance holds one NetworkManager. migrateUuid
 * builds the request with buildRequest and hands it to that manager. An inner callback casts the
 * raw result to a response or a throwable before forwarding it.
 */
package o;

public class UuidMigrator {
    private static UuidMigrator instance;
    private NetworkManager requestExecutor = new NetworkManager();

    private UuidMigrator() {
    }

    /**
     * The class lock guards creation, so concurrent first calls still get the same instance.
     */
    public static UuidMigrator getInstance() {
        synchronized (UuidMigrator.class) {
            if (instance == null) {
                instance = new UuidMigrator();
            }
            return instance;
        }
    }

    public void migrateUuid(String oldUuid, String newUuid, Request.Callback callback) {
        // If any argument is null, the method returns at once with no request and no callback.
        if (oldUuid == null || newUuid == null || callback == null) {
            return;
        }
        this.requestExecutor.doRequest("CORE", 1, buildRequest(oldUuid, newUuid), new Request.Callback() {
            @Override
            public void onSucceeded(Object result) {
                onSuccess((RequestResponse) result);
            }

            @Override
            public void onFailed(Object error) {
                onError((Throwable) error);
            }

            public void onSuccess(RequestResponse response) {
                // A null response or null body ends the call without invoking either callback
                // method. Otherwise the body is cast to String.
                if (response != null && response.getResponseBody() != null) {
                    SdkLogger.d("IBG-Core", "migrateUUID request Succeeded, Response code: " + response.getResponseCode());
                    SdkLogger.v("IBG-Core", "Response body: " + response.getResponseBody());
                    callback.onSucceeded((String) response.getResponseBody());
                }
            }

            public void onError(Throwable throwable) {
                SdkLogger.e("IBG-Core", "migrateUUID request got error: " + throwable.getMessage(), throwable);
                callback.onFailed(throwable);
            }
        });
    }

    Request buildRequest(String oldUuid, String newUuid) {
        // Besides both UUIDs, the request carries the current user name and email, read from
        // UserManager when the request is built.
        return new Request.Builder().shorten(false).endpoint("/migrate_uuid").method("PUT").addParameter(new com.instabug.library.networkv2.request.RequestParameter("old_uuid", oldUuid)).addParameter(new com.instabug.library.networkv2.request.RequestParameter("new_uuid", newUuid)).addParameter(new com.instabug.library.networkv2.request.RequestParameter("name", UserManager.getUserName())).addParameter(new com.instabug.library.networkv2.request.RequestParameter("email", UserManager.getUserEmail())).build();
    }
}
