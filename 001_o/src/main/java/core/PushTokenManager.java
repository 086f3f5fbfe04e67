/*
 * Sends the stored push token to the server as a queued network job. getInstance lazily builds one
 * shared instance under a class lock. start queues registerPushToken, which records the outcome of
 * the send in CoreSettings.
 */
package core;

public class PushTokenManager extends NetworkJob {

    private static PushTokenManager instance;

    private PushTokenManager() {
    }

    public static PushTokenManager getInstance() {
        synchronized (PushTokenManager.class) {
            if (instance == null) {
                instance = new PushTokenManager();
            }
            return instance;
        }
    }

    @Override
    public void start() {
        synchronized (this) {
            enqueueJob("InstabugPushNotificationTokenService",
                    this::registerPushToken);
        }
    }


    private void registerPushToken() {
        // Once the token is marked sent, later jobs skip the request.
        if (CoreSettings.isPushTokenSent()) return;

        String pushToken = CoreSettings.getPushToken();
        PushNotificationService.getInstance()
                .sendPushToken(pushToken, new NetworkRequest.Callbacks<Boolean, Throwable>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // The response Boolean becomes the sent flag. A false response or an error
                        // leaves the token to be sent again on a later start.
                        CoreSettings.setPushTokenSent(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        CoreSettings.setPushTokenSent(false);
                    }
                });
    }


}
