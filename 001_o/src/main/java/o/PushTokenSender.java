/*
 * Sends a push token to the server. send wraps the optional Runnable in a PushTokenCallback,
 * builds a POST to /push_token carrying the token as a parameter, and submits it to the shared
 * network executor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.networkv2.request.RequestParameter;

public final class PushTokenSender {
    public static final Holder DEFAULT = new Holder(null);

    public static final class Holder {
        public Holder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Holder() {
        }
    }

    private final HttpRequest buildRequest(String token) {
        return new HttpRequest.Builder().method("POST").url("/push_token").addParameter(new RequestParameter("push_token", token)).build();
    }

    public final void send(String token, Runnable runnable) {
        Intrinsics.JNIDtsCfgAndr_getDtsInstallPath((Object) token, "");
        PushTokenCallback callback = new PushTokenCallback(runnable);
        HttpRequest request = buildRequest(token);
        // A null request skips submission, so the callback and its Runnable never run.
        if (request != null) {
            NetworkManager.instance.getExecutor().execute(1, request, callback);
        }
    }
}
